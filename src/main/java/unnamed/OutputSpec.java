/*
 * Immutable description of one output stream: format, size, rotation, id, color space, dynamic
 * range, stream use case, timebase and mirror mode. isValid checks the combination of use case and
 * timebase. processor is the only field that is not final, and the constructor leaves it null.
 */
package unnamed;

import android.util.Size;

/** 
  * Output configuration describing the properties of an output stream.
 */
public final class OutputSpec {
  public final int format;
  
  public final Size size;

   public final int rotation;
   public final String id;
   public final ColorSpace colorSpace;
   public final DynamicRangeSpec dynamicRange;
   public final StreamUseCase streamUseCase;
   public final TimebaseSpec timebase;
   public final MirrorModeSpec mirrorMode;
   public ProcessorSpec processor;
	
	public OutputSpec(int format, int rotation, DynamicRangeSpec dynamicRange, ColorSpace colorSpace, StreamUseCase streamUseCase, TimebaseSpec timebase, Size size, String id, MirrorModeSpec mirrorMode){
      // Only size and id are null-checked; the other reference arguments may be null.
      size.getClass();
      id.getClass();
      this.format=format;
      this.size=size;
      this.rotation=rotation;
      this.id=id;
      this.colorSpace=colorSpace;
      this.dynamicRange=dynamicRange;
      this.streamUseCase=streamUseCase;
      this.mirrorMode=mirrorMode;
      this.timebase=timebase;
   }
   public final boolean isValid() {
      StreamUseCase useCase=streamUseCase;
      if(useCase!=null){
         // A null use case, or a use case equal to 0, 1 or 3, is always valid. Any other use case
         // requires a timebase that is null, 0 or 1. For example, use case 2 with timebase 2
         // returns false, while use case 2 with a null timebase returns true.
         if(!StreamUseCase.isEqual(useCase.value,0x00000000) && !StreamUseCase.isEqual(useCase.value,0x00000001) && !StreamUseCase.isEqual(useCase.value,0x00000003)){
            TimebaseSpec tb=timebase;
            if(tb!=null){
               if(!TimebaseSpec.isEqual(tb.value,0x00000000) && !TimebaseSpec.isEqual(tb.value,0x00000001)){
                  return false;
               }  
            }   
         }  
      }  
      return true;
   }
   public final String toString() {
      // Only the format appears in the text; two specs with the same format print the same.
      return Strings.withPrefix(format,"Output-");
   }
}
