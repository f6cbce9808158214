package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A task listener bound to a target. Kind 5: hands the result to a BoundFunction. Kind 6: marks a
 * CastRouteProvider's start as failed. Kind 17: a predicate, true for the target itself.
 */
public class CallbackAdapter implements OnSuccessListener, OnFailureListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((BoundFunction) target).invoke(result);
    }

    @Override
    public void onFailure(Exception e) {
        ((CastRouteProvider) target).initFailed = true;
    }

    public Object invoke(Object item) {
        return item == target;
    }
}
