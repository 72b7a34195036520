package unnamed

import com.bumptech.glide.signature.ObjectKey

/** A profile photo's cache signature: its hash, so a changed photo is fetched again. */
class PhotoHashKey(photoHash: String) : com.bumptech.glide.load.Key by ObjectKey(photoHash) {
    private val key = ObjectKey(photoHash)
    override fun equals(other: Any?): Boolean = other is PhotoHashKey && other.key == key
    override fun hashCode(): Int = key.hashCode()
}
