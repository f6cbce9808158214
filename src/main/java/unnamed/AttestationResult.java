/*
 * Immutable value holder for three attestation tokens, any of which may be null. Equality, hash
 * and string form all use the same three fields in the order reCAPTCHA v2, Play Integrity,
 * reCAPTCHA Enterprise, so two results are equal only when every token matches or both sides are
 * null for it.
 */
package unnamed;

public final class AttestationResult {
    public final String playIntegrityToken;
    public final String recaptchaEnterpriseToken;
    public final String recaptchaV2Token;

    /**
     * Parameter order differs from field declaration order: the first argument is the v2 token, so
     * swapping arguments at a call site silently stores tokens in the wrong fields.
     */
    public AttestationResult(String recaptchaV2Token, String playIntegrityToken, String recaptchaEnterpriseToken) {
        this.recaptchaV2Token = recaptchaV2Token;
        this.playIntegrityToken = playIntegrityToken;
        this.recaptchaEnterpriseToken = recaptchaEnterpriseToken;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AttestationResult)) {
            return false;
        }
        AttestationResult attestationResult = (AttestationResult) obj;
        String str3 = attestationResult.recaptchaV2Token;
        String str4 = this.recaptchaV2Token;
        if (str4 != null ? !str4.equals(str3) : str3 != null) {
            return false;
        }
        String str5 = attestationResult.playIntegrityToken;
        String str6 = this.playIntegrityToken;
        if (str6 != null ? !str6.equals(str5) : str5 != null) {
            return false;
        }
        String str7 = attestationResult.recaptchaEnterpriseToken;
        String str8 = this.recaptchaEnterpriseToken;
        return str8 == null ? str7 == null : str8.equals(str7);
    }

    /**
     * Each step multiplies by 1000003 and then XORs in the next field's hash, with 0 for null.
     * Field order therefore matters: the same tokens placed in different fields usually hash
     * differently, while equal objects always hash equal.
     */
    public final int hashCode() {
        String str = this.recaptchaV2Token;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.playIntegrityToken;
        int hashCode2 = ((hashCode ^ 1000003) * 1000003) ^ (str2 == null ? 0 : str2.hashCode());
        String str3 = this.recaptchaEnterpriseToken;
        return (hashCode2 * 1000003) ^ (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        String str = this.recaptchaV2Token;
        String str2 = this.playIntegrityToken;
        String str3 = this.recaptchaEnterpriseToken;
        StringBuilder sb = new StringBuilder("AttestationResult{recaptchaV2Token=");
        sb.append(str);
        sb.append(", playIntegrityToken=");
        sb.append(str2);
        sb.append(", recaptchaEnterpriseToken=");
        sb.append(str3);
        sb.append("}");
        return sb.toString();
    }
}
