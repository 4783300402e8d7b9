// Stand-in for the identity-capture SDK's captured uploads (see com/ixsafen/android/sdk/capture/Ixsafen.kt).
package com.ixsafen.android.sdk.capture.upload

class Captures(val document: Document? = null, val face: Face? = null)

class Document(val front: DocumentSide? = null, val back: DocumentSide? = null)

class DocumentSide(val id: String)

class Face(val id: String)
