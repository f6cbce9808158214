package unnamed;

public abstract class SizeConstants {
    public static final ConfigValue sizeLimit;

    static
    {
        ConfigValue sizeLimit1 = new ConfigValue(
                27);
        sizeLimit = sizeLimit1;
        // Reading the field makes sure BaseConfig is initialized.
        int sharedValue = BaseConfig.DEFAULT_VALUE;
    }

}
