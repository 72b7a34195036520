/*
 * Holds an immutable snapshot of twelve device, build, locale, network and application attributes
 * and returns each one through a getter that overrides xa. equals and hashCode both use all twelve
 * fields, in the same order, so they agree with each other. equals reads the other object only
 * through the xa getters, so it does not care which xa implementation it is given. toString lists
 * every field by name.
 */
package unnamed;

public final class AndroidClientInfo extends xa {
    /**
     * Boxed Integer, so the SDK level can be null; equals and hashCode treat that null the same
     * way as a null String field.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument as given with no checks, so any field may be null.
     */
    public AndroidClientInfo(final Integer sdkVersion, final String model, final String hardware, final String device, final String product, final String osBuild, final String manufacturer, final String fingerprint, final String locale, final String country, final String mccMnc, final String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity shortcut skips all twelve field comparisons when an instance is compared
        // with itself.
        if (o == this) {
            return true;
        }
        // The check is against xa, not this class, so an instance of another xa subclass with
        // matching getter values counts as equal.
        if (!(o instanceof xa)) {
            return false;
        }
        final xa other = (xa) o;
        // Each field is compared null-safely: two nulls match, null against non-null fails, and
        // otherwise equals decides. The && chain stops at the first field that differs.
        return (this.sdkVersion == null ? other.getSdkVersion() == null : this.sdkVersion.equals(other.getSdkVersion()))
                && (this.model == null ? other.getModel() == null : this.model.equals(other.getModel()))
                && (this.hardware == null ? other.getHardware() == null : this.hardware.equals(other.getHardware()))
                && (this.device == null ? other.getDevice() == null : this.device.equals(other.getDevice()))
                && (this.product == null ? other.getProduct() == null : this.product.equals(other.getProduct()))
                && (this.osBuild == null ? other.getOsBuild() == null : this.osBuild.equals(other.getOsBuild()))
                && (this.manufacturer == null ? other.getManufacturer() == null : this.manufacturer.equals(other.getManufacturer()))
                && (this.fingerprint == null ? other.getFingerprint() == null : this.fingerprint.equals(other.getFingerprint()))
                && (this.locale == null ? other.getLocale() == null : this.locale.equals(other.getLocale()))
                && (this.country == null ? other.getCountry() == null : this.country.equals(other.getCountry()))
                && (this.mccMnc == null ? other.getMccMnc() == null : this.mccMnc.equals(other.getMccMnc()))
                && (this.applicationBuild == null ? other.getApplicationBuild() == null : this.applicationBuild.equals(other.getApplicationBuild()));
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public int hashCode() {
        // Rolling hash. The first field's hash (0 for null) is XORed with a seed and multiplied by
        // 1000003. Each following field is XORed in and the product multiplied again, and the last
        // field is only XORed in. Order matters, so swapping the model and hardware values changes
        // the result. Products wrap around in int.
        int hash = ((this.sdkVersion == null ? 0 : this.sdkVersion.hashCode()) ^ 0xf4243) * 1000003;
        hash = (hash ^ (this.model == null ? 0 : this.model.hashCode())) * 1000003;
        hash = (hash ^ (this.hardware == null ? 0 : this.hardware.hashCode())) * 1000003;
        hash = (hash ^ (this.device == null ? 0 : this.device.hashCode())) * 1000003;
        hash = (hash ^ (this.product == null ? 0 : this.product.hashCode())) * 1000003;
        hash = (hash ^ (this.osBuild == null ? 0 : this.osBuild.hashCode())) * 1000003;
        hash = (hash ^ (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 1000003;
        hash = (hash ^ (this.fingerprint == null ? 0 : this.fingerprint.hashCode())) * 1000003;
        hash = (hash ^ (this.locale == null ? 0 : this.locale.hashCode())) * 1000003;
        hash = (hash ^ (this.country == null ? 0 : this.country.hashCode())) * 1000003;
        hash = (hash ^ (this.mccMnc == null ? 0 : this.mccMnc.hashCode())) * 1000003;
        return hash ^ (this.applicationBuild == null ? 0 : this.applicationBuild.hashCode());
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public String toString() {
        // Appends every label and value up to ", applicationBuild=", then hands the builder, the
        // last field and the closing brace to mu0.b, whose result is returned.
        return mu0.b(new StringBuilder("AndroidClientInfo{sdkVersion=").append(this.sdkVersion).append(", model=").append(this.model)
                .append(", hardware=").append(this.hardware).append(", device=").append(this.device).append(", product=").append(this.product)
                .append(", osBuild=").append(this.osBuild).append(", manufacturer=").append(this.manufacturer).append(", fingerprint=").append(this.fingerprint)
                .append(", locale=").append(this.locale).append(", country=").append(this.country).append(", mccMnc=").append(this.mccMnc)
                .append(", applicationBuild="), this.applicationBuild, "}");
    }
}
