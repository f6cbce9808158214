/*
 * Six levels whose fixed rates fall tenfold per step, from 100 for ALL to 0.001 for RARE.
 */
package unnamed;

public enum SamplingRate {
  ALL(100.0f),HIGH(10.0f),MEDIUM(1.0f),LOW(0.1f),REDUCED(0.01f),RARE(0.001f);
  private final float rate;
  
  SamplingRate(final float rate) {
    this.rate = rate;
  }
  
  public float getRate() {
    return this.rate;
  }
}
