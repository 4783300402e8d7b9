/*
 * Extension on vb.c_2 returning a wc.e_2 looked up through a call chain keyed by "firebase".
 */
package firebase.extensions

fun vb.c_2.firebaseApp(): wc.e_2 =
    vb.e_2.c().b(wc.i_2::class.java).b("firebase")
