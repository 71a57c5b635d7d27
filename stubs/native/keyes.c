/*
 * Stand-in for the native library libwelbetra-saadmohsen-keyes that ApiHelper loads. The real one
 * hides the content server's addresses; this one holds none of them. Every piece is empty but two:
 * baseUrlFromJNI111638, the content server's base address, read from the environment variable
 * SAAD_MOHSEN_SERVER (default: the stand-in server on this machine, stubs/server), and
 * baseUrlFromJNI372454, ".txt", the ending of the lyrics files.
 */
#include <jni.h>
#include <stdlib.h>

#define PIECE(n, value) \
    JNIEXPORT jstring JNICALL Java_com_welbetra_saad_1mohsen_ApiHelper_baseUrlFromJNI##n(JNIEnv *env, jclass cls) { \
        return (*env)->NewStringUTF(env, value); \
    }

static const char *base_address(void) {
    const char *url = getenv("SAAD_MOHSEN_SERVER");
    return url != NULL ? url : "http://127.0.0.1:18765/";
}

PIECE(111638, base_address())
PIECE(372454, ".txt")

PIECE(501, "")
PIECE(9002, "")
PIECE(40007, "")
PIECE(46862, "")
PIECE(51423, "")
PIECE(52287, "")
PIECE(52926, "")
PIECE(61424, "")
PIECE(73746, "")
PIECE(82634, "")
PIECE(84365, "")
PIECE(87163, "")
PIECE(89553, "")
PIECE(92635, "")
PIECE(211339, "")
PIECE(252534, "")
PIECE(282037, "")
PIECE(312614, "")
PIECE(342157, "")
PIECE(421429, "")
PIECE(521914, "")
PIECE(621915, "")
PIECE(651243, "")
PIECE(741135, "")
PIECE(761762, "")
PIECE(812338, "")
PIECE(851556, "")
PIECE(861861, "")
PIECE(872283, "")
PIECE(900003, "")
PIECE(921034, "")
PIECE(951557, "")
PIECE(7413369, "")
