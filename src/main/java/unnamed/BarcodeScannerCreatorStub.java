/*
 * Binder stub for a scanner-creating service. asInterface returns an in-process implementation
 * when the binder has one for the fixed descriptor, and a proxy otherwise. dispatchTransaction
 * serves only code 1. It reads a wrapped object and typed scanner options, checks that no data
 * remains, and calls newBarcodeScanner. It then replies with a success status followed by the
 * scanner's binder or null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BarcodeScannerCreatorStub extends BaseBinderStub implements BarcodeScannerCreator {
    public BarcodeScannerCreatorStub(String descriptor) {
        super(descriptor);
    }

    public static BarcodeScannerCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface obj = binder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        // A local implementation is used directly, so in-process calls skip proxy marshalling.
        if (obj instanceof BarcodeScannerCreator) {
            return (BarcodeScannerCreator)obj;
        }
        return new BarcodeScannerCreatorProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            WrappedObject spec = WrappedObjectStub.fromBinder(data.readStrongBinder());
            ScannerOptions opts = (ScannerOptions)ParcelCodec.readTyped(data, ScannerOptions.CREATOR);
            // Runs after both reads, so it fails if the caller sent more fields than this code
            // expects.
            ParcelCodec.enforceNoDataAvail(data);
            IInterface scanner = newBarcodeScanner(spec, opts);
            // The status goes first because the client reads it before the binder.
            reply.writeNoException();
            if (scanner == null) {
                reply.writeStrongBinder(null);
            } else {
                IBinder binder = scanner.asBinder();
                reply.writeStrongBinder(binder);
            }
            return true;
        }
        // Any other transaction code is reported as unhandled.
        return false;
    }
}
