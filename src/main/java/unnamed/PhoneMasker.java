package unnamed;

/**
 * Masks a phone or ID-card number as SpanUtils.maskPhoneNumber does.
 */
public class PhoneMasker {

    /**
     * Null gives "", and a text shorter than 8 characters comes back unmasked.
     */
    public static String mask(String idCardOrPhone) {
        return SpanUtils.maskPhoneNumber(idCardOrPhone);
    }
}
