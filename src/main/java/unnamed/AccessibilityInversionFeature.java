/*
 * Reports whether display colour inversion is switched on by reading the secure system setting
 * named in settingKey, using the resolver taken from the owner that was passed in.
 */
package unnamed;

import android.provider.Settings;

public final class AccessibilityInversionFeature extends BaseFeature {
    public final io.flutter.view.d owner;
    public final String settingKey;

    @Override
    public final boolean isInversionEnabled() {
        try {
            return Settings.Secure.getInt(this.owner.f, this.settingKey) == 1;
        } catch (Settings.SettingNotFoundException e) {
            // A setting that has never been written counts as off, so callers never see the
            // exception.
            return false;
        }
    }

    public AccessibilityInversionFeature(io.flutter.view.d owner, io.flutter.view.a listener) {
        super(owner, listener);
        this.owner = owner;
        this.settingKey = "accessibility_display_inversion_enabled";
    }
}
