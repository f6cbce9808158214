/*
 * Starts an authentication request and reports a parsed token to the result callback. The kind
 * chosen at construction picks the path. Kind 0 validates the email, builds a six-slot field list
 * asking for EMAIL and PASSWORD, and hands the work to MultiPlugin.lookupAccount. Any other kind
 * posts an AuthPayload through the client's delegate. In both paths this object is passed along,
 * so the token comes back through onResult.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class AuthResultListener implements AuthCallback {
   public final int kind;
   public final ResultCallback callback;
   public final MultiPlugin client;

   public AuthResultListener(MultiPlugin client, ResultCallback callback, int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.callback = callback;
            // A null client fails here with NullPointerException before the field is assigned, in
            // either branch.
            Objects.requireNonNull(client);
            this.client = client;
            return;
         default:
            this.callback = callback;
            Objects.requireNonNull(client);
            this.client = client;
            return;
      }
   }

   @Override
   public final void execute(Request request) {
      switch (kind) {
         case 0: {
            AuthRequest authRequest = (AuthRequest) request;
            ArrayBuilder b = new ArrayBuilder(6);
            String email = authRequest.email;
            // An empty email is rejected before any lookup starts.
            ThreadChecker.checkNotEmpty(email);
            b.email = email;
            ((List) ((Wrapper) b.wrapper).entries).add("EMAIL");
            ((List) ((Wrapper) b.wrapper).entries).add("PASSWORD");
            // This listener is passed as the callback so that the lookup's token returns through
            // onResult.
            MultiPlugin.lookupAccount(b, this.client, this.callback, this, authRequest);
            return;
         }
         default: {
            AuthRequest authRequest = (AuthRequest) request;
            String email = authRequest.email;
            AuthPayload body = new AuthPayload(email);
            ((Task2) this.client.delegate).send(body, new ResponseHandler(this, this, this.callback, authRequest));
            return;
         }
      }
   }

   @Override
   public final void onResult(String token) {
      switch (kind) {
         case 0:
            // Both kinds handle a token the same way: it is parsed and the result goes straight to
            // onSuccess.
            callback.onSuccess(TokenParser.parse(token));
            return;
         default:
            callback.onSuccess(TokenParser.parse(token));
            return;
      }
   }
}
