/*
 * Holds a profiling outcome as status, error reason, quota reason and clock drift. equals compares
 * status and errorReason by identity and the other two fields with Objects.equals. hashCode folds
 * the four fields with multiplier 31, counting null as 0.
 */
package unnamed;

import java.util.Objects;

public final class ProfilingResult {
  public final ProfilingStatus status;
  public final ReasonCode errorReason;
  public final String quotaReason;
  public final Number clockDrift;

  // Bits 4 and 8 of mask leave quotaReason and clockDrift unset.
  public ProfilingResult(ProfilingStatus status, String quotaReason, Long clockDrift, int mask) {
    // This constructor always leaves errorReason null. With mask 12 both optional values are
    // dropped; with mask 4 only quotaReason is dropped and clockDrift is kept.
    this(status, null, (mask & 4) != 0 ? null : quotaReason, (mask & 8) != 0 ? null : clockDrift);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProfilingResult)) {
      return false;
    }
    ProfilingResult other = (ProfilingResult) o;
    if (status != other.status) {
      return false;
    }
    if (errorReason != other.errorReason) {
      return false;
    }
    if (!Objects.equals(quotaReason, other.quotaReason)) {
      return false;
    }
    // clockDrift is a Number, so a Long 5 and an Integer 5 are not equal here, because Long.equals
    // rejects other boxed types.
    if (!Objects.equals(clockDrift, other.clockDrift)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The fields are combined as ((s*31 + e)*31 + q)*31 + c; when all four are null the hash is 0.
    int result = (status == null ? 0 : status.hashCode()) * 31;
    result = (result + (errorReason == null ? 0 : errorReason.hashCode())) * 31;
    result = (result + (quotaReason == null ? 0 : quotaReason.hashCode())) * 31;
    return result + (clockDrift != null ? clockDrift.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "Profiling(status=" + status + ", errorReason=" + errorReason + ", quotaReason=" + quotaReason + ", clockDrift=" + clockDrift + ")";
  }

  public ProfilingResult(ProfilingStatus status, ReasonCode reason, String quotaReason, Number clockDrift) {
    this.status = status;
    this.errorReason = reason;
    this.quotaReason = quotaReason;
    this.clockDrift = clockDrift;
  }
}
