/*
 * Handles host-channel messages for an auth API, choosing one of three behaviours by the kind
 * fixed at construction. Kind 0 looks up a stored user and runs a user request through that user's
 * Firebase auth client, forwarding the task's completion to a reply callback. Every other kind
 * stores a new pending request under a random UUID in the shared pending-requests map and replies
 * at once with that id. Kind 1 attaches a stored session looked up by key, while other kinds keep
 * the raw key.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.UUID;

public final class FirebaseTaskDispatcher implements ChannelMessageHandler {
    public final int kind;
    public final AuthHostApi handler;

    public FirebaseTaskDispatcher(AuthHostApi handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void dispatch(Object argsObj, PluginHost pluginHost) {
        int kind = this.kind;

        switch (kind) {
            case 0:
                // First argument is the key of a stored user
                List<?> argsList = (List<?>) argsObj;
                Object arg0 = argsList.get(0);
                String id = (String) arg0;

                // Create callback wrapper
                ReplyCallback callback = new ReplyCallback(pluginHost, 19);

                // If no user is stored under the key, the branch goes to Checks.fail instead of
                // issuing a request, and the callback is not invoked here.
                AuthUser user = (AuthUser) AuthRegistry.users.get(id);
                if (user != null) {
                    FirebaseAuth auth = AuthProvider.getAuth(user.context.app);
                    AuthApiClient client = auth.e;
                    String authKey = auth.k;
                    // The request carries the key read from the same auth instance, and the
                    // chained continuation receives that auth instance before completion is
                    // forwarded to the reply.
                    client.execute(new UserRequest(user, authKey))
                            .continueWithTask(new AuthContinuation(auth))
                            .addOnCompleteListener(new TaskCompletionForwarder(callback, 19));
                } else {
                    Checks.fail("Required value was null.");
                }
                return;
            case 1:
                // First argument is a stored session key, second the request value
                List<?> argsList1 = (List<?>) argsObj;
                Object arg0Key = argsList1.get(0);
                String sessionKey = (String) arg0Key;

                Object arg1Value = argsList1.get(1);
                String value = (String) arg1Value;

                // Create callback wrapper
                ReplyCallback callback2 = new ReplyCallback(pluginHost, 20);

                // An unknown session key goes to Checks.fail, so nothing is stored and no id is
                // replied.
                StoredSession session = (StoredSession) AuthHostApiImpl.sessions.get(sessionKey);
                if (session != null) {
                    PendingRequest request = new PendingRequest(value, session, null);
                    // The id sent back to the host is the key under which the request is stored in
                    // the pending map.
                    String requestId = UUID.randomUUID().toString();
                    AuthRegistry.pendingRequests.put(requestId, request);
                    callback2.invoke(new ResultBox(requestId));
                } else {
                    Checks.fail("Required value was null.");
                }
                return;
            default:
                // First argument is a session key, second the request value
                List<?> argsList2 = (List<?>) argsObj;
                Object arg0Key2 = argsList2.get(0);
                String sessionKey2 = (String) arg0Key2;

                Object arg1Value2 = argsList2.get(1);
                String value2 = (String) arg1Value2;

                // Create callback wrapper
                ReplyCallback callback3 = new ReplyCallback(pluginHost, 18);

                // No lookup happens here: the session slot is null and the raw key is stored, so
                // any key, known or not, produces a pending request.
                PendingRequest request2 = new PendingRequest(value2, null, sessionKey2);
                String requestId2 = UUID.randomUUID().toString();
                AuthRegistry.pendingRequests.put(requestId2, request2);
                callback3.invoke(new ResultBox(requestId2));
                return;
        }
    }
}
