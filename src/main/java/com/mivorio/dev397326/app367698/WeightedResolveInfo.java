package com.mivorio.dev397326.app367698;

import android.content.pm.ResolveInfo;

import java.math.BigDecimal;

/**
 * Value object used to manage ranked list of ResolveInfo objects.
 */
public final class WeightedResolveInfo implements Comparable {

    /**
     * The underlying {@link ResolveInfo} for this {@link WeightedResolveInfo}.
     */
    public final ResolveInfo resolveInfo;

    /**
     * The relative weight for this {@link ResolveInfo}.
     */
    public float weight;

    final IntentChooserModel owner;

    /**
     * Create a new record bringing {@link ResolveInfo} and {@code weight} together.
     *
     * @param resolveInfo the ResolveInfo to be ranked.
     */
    public WeightedResolveInfo(IntentChooserModel owner, ResolveInfo resolveInfo) {
        this.owner = owner;
        this.resolveInfo = resolveInfo;
    }

    @Override
	public final int compareTo(Object another) {
    	final WeightedResolveInfo wri = (WeightedResolveInfo) another;
    	// Other minus this sorts larger weights first. For non-negative floats the bit patterns
    	// rise with the value, e.g. 2.0f is 0x40000000 and 1.0f is 0x3F800000.
    	final int result = Float.floatToIntBits(wri.weight) - Float.floatToIntBits(weight);
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final WeightedResolveInfo other = (WeightedResolveInfo) obj;
		// Only the weight is compared, so records for different ResolveInfo objects with equal
		// weights count as equal, matching hashCode.
		if (Float.floatToIntBits(weight) != Float.floatToIntBits(other.weight))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + Float.floatToIntBits(weight);
		return result;
	}

	@Override
	public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("resolveInfo:").append(resolveInfo.toString());
        // Prints the float's exact binary value, e.g. 0.1f appears as
        // 0.100000001490116119384765625.
        builder.append("; weight:").append(new BigDecimal(weight));
        builder.append("]");
		return builder.toString();
	}
}
