/*
 * Builds string constants when the class initializes by joining text fragments returned by native
 * methods from a library loaded in the static block. Four segments chain into my_f_u_s, which
 * my_f_u_j and my_f_u_j_ads extend, while my_f_u_more_apps holds only the first two segments.
 * Callers just read the public fields, whose values are fixed once initialization ends.
 */
package com.welbetra.saad_mohsen;

public class ApiHelper {

    // URL parts are supplied by the native library and joined here
    static {
        // Static initializers run in textual order, so this load happens before any native call
        // below; a field moved above it would hit UnsatisfiedLinkError, fail class initialization,
        // and make later uses of the class throw NoClassDefFoundError.
        System.loadLibrary("welbetra-saadmohsen-keyes");
    }
    /**
     * Built from method calls, these finals are not compile-time constants and are computed once
     * at class initialization; a fragment used twice, like 282037 here, is just called again.
     */
    private static final String my_f_u_zero2 = baseUrlFromJNI46862() + baseUrlFromJNI282037() + baseUrlFromJNI282037()+ baseUrlFromJNI111638() +baseUrlFromJNI521914();
    private static final String my_f_u_first = baseUrlFromJNI501() + baseUrlFromJNI9002() +baseUrlFromJNI9002() + baseUrlFromJNI211339()+ baseUrlFromJNI89553() + baseUrlFromJNI51423() + baseUrlFromJNI52926() + baseUrlFromJNI87163() +baseUrlFromJNI252534() + baseUrlFromJNI89553()+ baseUrlFromJNI40007() + baseUrlFromJNI84365() + baseUrlFromJNI851556() + baseUrlFromJNI211339() +baseUrlFromJNI9002() + baseUrlFromJNI851556() + baseUrlFromJNI82634() + baseUrlFromJNI92635() + baseUrlFromJNI651243() + baseUrlFromJNI52926() +baseUrlFromJNI421429() + baseUrlFromJNI89553()+ baseUrlFromJNI900003() + baseUrlFromJNI521914() + baseUrlFromJNI851556() + baseUrlFromJNI421429() +baseUrlFromJNI73746() + baseUrlFromJNI521914()+ baseUrlFromJNI9002();
    private static final String my_f_u_secound = baseUrlFromJNI211339() + baseUrlFromJNI87163() + baseUrlFromJNI61424() + baseUrlFromJNI651243()+ baseUrlFromJNI89553() + baseUrlFromJNI851556()+ baseUrlFromJNI900003() + baseUrlFromJNI46862()+ baseUrlFromJNI921034()+ baseUrlFromJNI9002();
    private static final String my_f_u_third = baseUrlFromJNI521914()+ baseUrlFromJNI87163()+ baseUrlFromJNI87163() + baseUrlFromJNI51423() + baseUrlFromJNI900003()+ baseUrlFromJNI211339()+ baseUrlFromJNI851556() + baseUrlFromJNI46862() + baseUrlFromJNI521914() +baseUrlFromJNI89553() + baseUrlFromJNI421429()+ baseUrlFromJNI9002();
    /**
     * Starts with the same eleven fragments as my_f_u_third, so my_f_u_j holds that run twice: at
     * the end of my_f_u_s and again at the start of this tail.
     */
    private static final String my_f_u_fourth = baseUrlFromJNI521914()+ baseUrlFromJNI87163()+ baseUrlFromJNI87163() + baseUrlFromJNI51423() + baseUrlFromJNI900003() + baseUrlFromJNI211339() +baseUrlFromJNI851556()+ baseUrlFromJNI46862()+ baseUrlFromJNI521914() + baseUrlFromJNI89553() + baseUrlFromJNI421429() + baseUrlFromJNI40007()+ baseUrlFromJNI921034()+ baseUrlFromJNI521914() + baseUrlFromJNI851556()+ baseUrlFromJNI421429();
    /**
     * Each field reads only fields declared above it; a native call returning null would add the
     * text "null" here instead of throwing.
     */
    public static final String my_f_u_s = my_f_u_zero2 + my_f_u_first +my_f_u_secound + my_f_u_third ;
    public static final String my_f_u_j = my_f_u_s+ my_f_u_fourth;
    /**
     * Shares my_f_u_j's prefix but ends in a fixed literal file name instead of my_f_u_fourth.
     */
    public static final String my_f_u_j_ads = my_f_u_s + "startapp.json";

    /**
     * Independent of the base segments; this and the next both open with the 40007 fragment and
     * differ in the three pieces after it.
     */
    public static final String my_f_u_j_ext_t = baseUrlFromJNI40007()+ baseUrlFromJNI282037()+ baseUrlFromJNI372454() +baseUrlFromJNI282037();
    public static final String my_f_u_j_ext_s = baseUrlFromJNI40007() +  baseUrlFromJNI851556() + baseUrlFromJNI73746() + baseUrlFromJNI73746();

    /**
     * Only the first two segments, so it is a prefix of my_f_u_s and of each value built on it.
     */
    public static final String my_f_u_more_apps = my_f_u_zero2 + my_f_u_first;

    public static native String baseUrlFromJNI89553();

    public static native String baseUrlFromJNI52926();

    public static native String baseUrlFromJNI951557();

    public static native String baseUrlFromJNI342157();

    public static native String baseUrlFromJNI312614();

    public static native String baseUrlFromJNI52287();

    public static native String baseUrlFromJNI651243();

    public static native String baseUrlFromJNI111638();

    public static native String baseUrlFromJNI372454();

    public static native String baseUrlFromJNI7413369();

    public static native String baseUrlFromJNI741135();

    public static native String baseUrlFromJNI872283();

    public static native String baseUrlFromJNI211339();

    public static native String baseUrlFromJNI9002();

    public static native String baseUrlFromJNI421429();
    public static native String baseUrlFromJNI812338();
    private static native String baseUrlFromJNI501();

    public static native String baseUrlFromJNI73746();

    public static native String baseUrlFromJNI84365();

    public static native String baseUrlFromJNI87163();

    public static native String baseUrlFromJNI921034();

    public static native String baseUrlFromJNI252534();

    public static native String baseUrlFromJNI40007();

    public static native String baseUrlFromJNI521914();

    public static native String baseUrlFromJNI61424();

    public static native String baseUrlFromJNI46862();

    public static native String baseUrlFromJNI621915();

    public static native String baseUrlFromJNI761762();

    public static native String baseUrlFromJNI851556();

    public static native String baseUrlFromJNI900003();

    public static native String baseUrlFromJNI82634();

    public static native String baseUrlFromJNI92635();

    public static native String baseUrlFromJNI51423();
    public static native String baseUrlFromJNI282037();
    public static native String baseUrlFromJNI861861();

}
