/*
 * Base type for an HTTP request body: subclasses report a media type and, optionally, a length,
 * and write their bytes to a sink. The companion builds bodies from strings, byte arrays, files,
 * file descriptors and byte strings. The deprecated Java-facing create overloads simply delegate
 * to those extension functions. sha256 hashes a body by writing it once into a sink that discards
 * the bytes.
 */
package unnamed

import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import okhttp3.MediaType
import okio.BufferedSink
import okio.ByteString
import okio.FileSystem
import okio.HashingSink
import okio.Path
import okio.blackholeSink
import okio.buffer

abstract class RequestBody {
    companion object {
        @JvmField
        val EMPTY: RequestBody = ByteStringRequestBody(ByteString.EMPTY, null)

        @JvmStatic
        @JvmName("create")
        fun String.toRequestBody(contentType: MediaType? = null): RequestBody {
            val (charset, finalContentType) = contentType.chooseCharset()
            val bytes = toByteArray(charset)
            // The string is encoded once, and the whole array is used as the body.
            return bytes.toRequestBody(finalContentType, 0, bytes.size)
        }

        @JvmStatic
        @JvmName("create")
        @JvmOverloads
        fun ByteArray.toRequestBody(
            contentType: MediaType? = null,
            offset: Int = 0,
            byteCount: Int = size,
        ): RequestBody {
            // Bounds are checked when the body is built, so a bad range fails here rather than at
            // write time. For example, a 10-byte array with offset 8 and count 5 is rejected.
            checkOffsetAndCount(size.toLong(), offset.toLong(), byteCount.toLong())
            return ByteArrayRequestBody(contentType, this, byteCount, offset)
        }

        @JvmStatic
        @JvmName("create")
        fun File.asRequestBody(contentType: MediaType? = null): RequestBody = FileRequestBody(contentType, this)

        @JvmStatic
        @JvmName("create")
        fun FileDescriptor.toRequestBody(contentType: MediaType? = null): RequestBody =
            FileDescriptorRequestBody(this, contentType)

        @JvmStatic
        @JvmName("create")
        fun ByteString.toRequestBody(contentType: MediaType? = null): RequestBody =
            ByteStringRequestBody(this, contentType)

        // Always throws a NullPointerException.
        @JvmStatic
        @JvmName("create")
        fun Path.asRequestBody(fileSystem: FileSystem, contentType: MediaType? = null): RequestBody =
            throw NullPointerException()

        @JvmStatic
        @Deprecated("Use the extension function instead.")
        fun create(contentType: MediaType?, content: String): RequestBody = content.toRequestBody(contentType)

        @JvmStatic
        @JvmOverloads
        @Deprecated("Use the extension function instead.")
        fun create(
            contentType: MediaType?,
            content: ByteArray,
            offset: Int = 0,
            byteCount: Int = content.size,
        ): RequestBody = content.toRequestBody(contentType, offset, byteCount)

        @JvmStatic
        @Deprecated("Use the extension function instead.")
        fun create(contentType: MediaType?, content: ByteString): RequestBody = content.toRequestBody(contentType)

        @JvmStatic
        @Deprecated("Use the extension function instead.")
        fun create(contentType: MediaType?, file: File): RequestBody = file.asRequestBody(contentType)
    }

    abstract fun contentType(): MediaType?

    @Throws(IOException::class)
    open fun contentLength(): Long = -1L

    @Throws(IOException::class)
    abstract fun writeTo(sink: BufferedSink)

    open fun isDuplex(): Boolean = false

    open fun isOneShot(): Boolean = false

    @Throws(IOException::class)
    fun sha256(): ByteString {
        // Only the digest is kept, because the blackhole sink drops every byte written.
        val hashingSink = HashingSink.sha256(blackholeSink())
        // Closing the buffer through use flushes its pending bytes into the hashing sink before
        // the hash is read. Without the close, the tail of the body would be missing from the
        // digest.
        hashingSink.buffer().use {
            writeTo(it)
        }
        return hashingSink.hash
    }
}
