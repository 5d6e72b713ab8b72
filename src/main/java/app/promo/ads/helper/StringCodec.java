package app.promo.ads.helper;

/**
 * Stands where the promo list's hidden base address was decoded. The project keeps no decoder:
 * decode returns the address set in the system property promo.base, empty when unset.
 */
public class StringCodec {

    public static String decode(String encoded) {
        return System.getProperty("promo.base", "");
    }
}
