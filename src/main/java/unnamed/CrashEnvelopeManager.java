/*
 * Builds encrypted crash envelopes on disk and later uploads them. generateEnvelopeFile writes the
 * Base64 minidump and the event metadata as one encrypted JSON-like text into a per-URL temp
 * directory, then renames the finished file into the matching launch directory. flushEnvelope
 * walks the launch directories, decrypts each envelope while EnvelopeSender.send reads it, and
 * then deletes or keeps the file depending on how the send ended. The per-URL directory name
 * carries the target URL in Base64, which fileNameToUrl reverses. The directory getters create the
 * shared tree lazily under EnvelopePaths.lock.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Objects;

import javax.crypto.AEADBadTagException;
import javax.crypto.CipherOutputStream;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;

public final class CrashEnvelopeManager {

    public static final CrashEnvelopeManager instance = new CrashEnvelopeManager();

    /** The same instance under the name CrashEventFlusher uses. */
    public static final CrashEnvelopeManager INSTANCE = instance;

    /** Forwards to the cipher stream; closing it only flushes, so the cipher stream stays open. */
    public static final class CipherOutputWrapper extends OutputStream {
        /**
         * Owned by the caller, which closes it itself once the trailing JSON bytes have been
         * written.
         */
        public final CipherOutputStream cipherStream;

        public CipherOutputWrapper(CipherOutputStream cipherStream) {
            this.cipherStream = cipherStream;
        }

        @Override
        public final void write(byte[] data) throws IOException {
            data.getClass();
            cipherStream.write(data);
        }

        @Override
        public final void write(byte[] data, int offset, int length) throws IOException {
            data.getClass();
            cipherStream.write(data, offset, length);
        }

        @Override
        public final void write(int b) throws IOException {
            cipherStream.write(b);
        }

        @Override
        public final void flush() throws IOException {
            cipherStream.flush();
        }

        @Override
        public final void close() throws IOException {
            // Base64OutputStream.close closes its target; turning that into a flush lets the
            // closing quote and metadata still go through the cipher stream afterwards.
            flush();
        }
    }

    /**
     * Returns silently on every failure. The source minidump is deleted only after the finished
     * envelope has been renamed into the launch directory, so any earlier failure leaves it in
     * place.
     */
    public final void generateEnvelopeFile(EventRecord eventRecord) {
        File tempParentFile;
        File launchParentFile;
        File destinationTempFile;
        File destinationLaunchFile;
        String envelopeName;
        StringBuilder sb;
        eventRecord.getClass();
        LogTag logTag = EnvelopePaths.logger;
        Logger2.log(logTag, "start generating envelope file", null, 6);

        SecureRandom secureRandom = SecureLayer.secureRandom;
        // Without the key no envelope is written and the minidump stays where it is.
        if (SecureLayer.secretKey == null) {
            Logger2.logError(logTag, "generateEnvelopeFile: secure layer not ready — skipping envelope build (security policy; minidump retained for expiration cleanup)", null, 6);
            return;
        }
        synchronized(this) {
            byte[] tempBytes = eventRecord.getUrl().getBytes(StandardCharsets.UTF_8);
            tempBytes.getClass();
            // Flags 10 are URL_SAFE | NO_WRAP, so the encoded URL has no '/' and no line breaks
            // and works as a single directory name; fileNameToUrl decodes it with the same flags.
            String encodedUrl = Base64.encodeToString(tempBytes, 10);
            encodedUrl.getClass();
            String appString = "URL_".concat(encodedUrl);
            // The same URL_ name is used under temp and under launch, so the final rename keeps
            // the envelope in the directory for its URL.
            tempParentFile = new File(getEnvelopeTempDir(AppContext2.getContext()), appString);
            launchParentFile = new File(getEnvelopeLaunchDir(AppContext2.getContext()), appString);
            // A failed mkdir is only logged; opening the output file below then fails, and the
            // method returns through that catch.
            if (!tempParentFile.exists()) {
                if (tempParentFile.mkdir()) {
                    Logger2.log(logTag, "tempParentFile, Dir " + tempParentFile.getPath() + " created successfully", null, 6);
                } else {
                    Logger2.logError(logTag, "tempParentFile, Dir " + tempParentFile.getPath() + " created failed", null, 6);
                }
            }
            if (!launchParentFile.exists()) {
                if (launchParentFile.mkdir()) {
                    Logger2.log(logTag, "launchParentFile, Dir " + launchParentFile.getPath() + " created successfully", null, 6);
                } else {
                    Logger2.logError(logTag, "launchParentFile, Dir " + launchParentFile.getPath() + " created failed", null, 6);
                }
            }
        }

        synchronized(this) {
            CrashType crashType = eventRecord.getType();
            sb = new StringBuilder();
            sb.append(crashType.name());
            sb.append('-');
            sb.append(System.currentTimeMillis());
            sb.append('-');
            sb.append(android.os.Process.myPid());
            // The name is <type>-<millis>-<pid>; for example, type X written at 1000 ms in process
            // 42 gives X-1000-42.
            envelopeName = sb.toString();
        }

        destinationTempFile = new File(tempParentFile, envelopeName);
        destinationLaunchFile = new File(launchParentFile, envelopeName);

        CrashDumpInfo dumpInfo = eventRecord.getDumpInfo();
        dumpInfo.getClass();
        // The key becomes the JSON field name whose string value is the Base64 dump.
        String secureKey = dumpInfo.getKey();

        CrashDumpInfo dumpInfo2 = eventRecord.getDumpInfo();
        dumpInfo2.getClass();
        String dumpPath = dumpInfo2.getDumpPath();

        // Dropping the first character lets metadata that opens with '{' continue the object
        // already opened by the key prefix: metadata {"a":1} gives {"k":"<dump>","a":1}. Empty
        // metadata throws here, before any file is created.
        String metadataBody = eventRecord.getMetadata().substring(1);
        FileOutputStream outputStream;
        try {
            // The plain file is created in the temp directory, so a partly written envelope never
            // appears in launch.
            outputStream = new FileOutputStream(destinationTempFile.getPath());
        } catch (Throwable outputStreamThrowable) {
            Logger2.logError(logTag, "generateEnvelopeFile failed — dropping native crash report (security policy; minidump retained for expiration cleanup)", outputStreamThrowable, 4);
            destinationTempFile.delete();
            return;
        }
        try {
            try {
                // Everything written to cipherStream from here on is encrypted into the temp file.
                CipherOutputStream cipherStream = SecureLayer.encryptOutput(outputStream);
                try {
                    // Envelope layout: {"<key>":"<base64 dump>", followed by the metadata without its first character
                    byte[] secureKeyBytes = ("{\"" + secureKey + "\":\"").getBytes(Charsets.UTF_8);
                    secureKeyBytes.getClass();
                    cipherStream.write(secureKeyBytes);

                    CipherOutputWrapper wrapper = new CipherOutputWrapper(cipherStream);
                    // Flag 2 is NO_WRAP, so the dump becomes one Base64 run with no newlines
                    // inside the JSON string.
                    Base64OutputStream base64Stream = new Base64OutputStream(wrapper, 2);
                    FileInputStream dumpStream = new FileInputStream(dumpPath);
                    try {
                        // Copies the dump in 4096-byte chunks until read returns -1; a missing
                        // dump file throws when it is opened and ends in the outer catch.
                        byte[] buffer = new byte[4096];

                        while (true) {
                            int readLength = dumpStream.read(buffer);
                            if (readLength == -1) {
                                break;
                            }
                            base64Stream.write(buffer, 0, readLength);
                        }
                    } catch (Throwable readThrowable) {
                        fn6.d(dumpStream, readThrowable);
                        throw readThrowable;
                    }

                    dumpStream.close();
                    // Closing the Base64 stream writes its final padding; through the wrapper this
                    // only flushes, so the cipher stream stays open for the closing quote and
                    // metadata.
                    base64Stream.close();

                    {
                        byte[] endBytes = "\",".getBytes(Charsets.UTF_8);
                        endBytes.getClass();
                        cipherStream.write(endBytes);

                        byte[] metaBytes = metadataBody.getBytes(Charsets.UTF_8);
                        metaBytes.getClass();
                        cipherStream.write(metaBytes);
                    }
                } catch (Throwable cipherThrowable) {
                    fn6.d(cipherStream, cipherThrowable);
                    throw cipherThrowable;
                }
                // Closing the cipher stream writes the last encrypted bytes. It happens before the
                // rename, so only complete envelopes reach the launch directory.
                cipherStream.close();
            } catch (Throwable streamThrowable) {
                fn6.d(outputStream, streamThrowable);
                // Rethrowing sends every stream or read failure to the outer handler, which logs
                // it and removes the temp file.
                throw streamThrowable;
            }
            outputStream.close();
            // Moves the finished file into the launch directory for the same URL, where
            // flushEnvelope picks it up.
            if (!destinationTempFile.renameTo(destinationLaunchFile)) {
                Logger2.logError(logTag, "generateEnvelopeFile: renameTo failed — dropping this native crash report (source minidump retained for expiration cleanup, temp envelope deleted) [temp=" + destinationTempFile + ", launch=" + destinationLaunchFile + "]", null, 6);
                destinationTempFile.delete();
                return;
            }
            File dumpFile = new File(dumpPath);
            // The minidump is removed only once its envelope exists in launch.
            dumpFile.delete();
            Logger2.log(logTag, "generate envelope success, destinationLaunchFile=" + destinationLaunchFile, null, 6);
        } catch (Throwable generateThrowable) {
            // Any failure while writing, encrypting or reading the dump ends here; only the temp
            // file is removed.
            Logger2.logError(logTag, "generateEnvelopeFile failed — dropping native crash report (security policy; minidump retained for expiration cleanup)", generateThrowable, 4);
            destinationTempFile.delete();
        }
    }

    /**
     * Recurses into subdirectories and deletes regular files whose age in milliseconds is at least
     * thresholdTime; directories themselves are kept. With thresholdTime 3600000, a file last
     * modified two hours ago is deleted and one modified ten minutes ago stays. A directory that
     * cannot be listed (null from listFiles) is skipped.
     */
    public static void deleteFilesOlderThan(File dir, long thresholdTime) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteFilesOlderThan(file, thresholdTime);
                } else if (System.currentTimeMillis() - file.lastModified() >= thresholdTime) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Reverses the directory naming in generateEnvelopeFile: it takes the text after URL_, decodes
     * it with the same URL_SAFE | NO_WRAP flags and reads it as UTF-8. Returns null, after
     * logging, when the name is rejected or the Base64 is invalid.
     */
    public static String fileNameToUrl(String fileName) {
        String url = null;
        LogTag logTag = EnvelopePaths.logger;
        if (cc7.t(fileName, "URL_", false)) {
            String base64Url = fileName.substring("URL_".length());
            try {
                url = new String(Objects.requireNonNull(Base64.decode(base64Url, 10)), Charsets.UTF_8);
            } catch (Exception exception) {
                Logger2.logError(logTag, "fileNameToUrl error, fileName = ".concat(fileName), exception, 4);
            }
        } else {
            Logger2.logError(logTag, "fileNameToUrl, invalid fileName: ".concat(fileName), null, 6);
        }
        return url;
    }

    /**
     * A null filter means a full pass: old files are purged first and every envelope is sent. A
     * non-null filter skips the purge and sends only the files accepted by SpecificEnvelopeFilter.
     * Any exception outside the per-file handling is logged and ends the pass.
     */
    public static void flushEnvelope(EnvelopeFilter filter) {
        LogTag logTag = EnvelopePaths.logger;
        try {
            if (filter == null) {
                // The purge runs before the consent check, so old envelopes expire even without
                // granted consent. The first call walks the whole tree, including temp and launch;
                // the second removes launch files older than one hour (3600000 ms).
                deleteFilesOlderThan(getNeloEnvelopeDir(AppContext2.getContext()), PrivacyConfig.envelopeRetention);
                deleteFilesOlderThan(EnvelopePaths.getEnvelopeLaunchDir(AppContext2.getContext()), 3600000L);
            }
            if (PrivacyConfig.trackingConsent != ConsentState.GRANTED) {
                Logger2.log(logTag, "flushEnvelope, trackingConsent = " + PrivacyConfig.trackingConsent, null, 6);
                return;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContext2.getContext().getSystemService("connectivity");
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities;
            boolean isNetworkAvailable;
            // No active network or no capabilities counts as offline; only a network with the
            // internet capability passes.
            if (network != null && (capabilities = connectivityManager.getNetworkCapabilities(network)) != null) {
                isNetworkAvailable = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            } else {
                isNetworkAvailable = false;
            }
            if (!isNetworkAvailable) {
                Logger2.logError(logTag, "flushEnvelope, Network not Available", null, 6);
                return;
            }
            // Other processes return here and leave the envelopes for a call in the main process.
            if (!ProcessUtils.isMainProcess(AppContext2.getContext())) {
                Logger2.logError(logTag, "sendCrash, not in Main process", null, 6);
                return;
            }
            File launchDir = getEnvelopeLaunchDir(AppContext2.getContext());
            if (!launchDir.exists() || !launchDir.isDirectory()) {
                return;
            }
            File[] files = launchDir.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (!file.isDirectory()) {
                    continue;
                }
                String dirName = file.getName();
                dirName.getClass();
                // url is null when the directory name cannot be decoded, and it is passed to
                // EnvelopeSender.send as is.
                String url = fileNameToUrl(dirName);
                File[] envelopeFiles = file.listFiles(filter == null ? new AllFilesFilter() : new SpecificEnvelopeFilter(filter));
                if (envelopeFiles == null) {
                    continue;
                }
                for (File envelopeFile : envelopeFiles) {
                    // A sent envelope is deleted; failures decide below whether it is kept for a later attempt
                    String message = null;
                    boolean shouldDelete = true;
                    try {
                        FileInputStream envelopeStream = new FileInputStream(envelopeFile);
                        try {
                            // The file is decrypted as a stream while EnvelopeSender.send reads
                            // it, so no plain copy is written to disk.
                            FilterInputStream decryptedStream = SecureLayer.decryptInput(envelopeStream);
                            try {
                                EnvelopeSender.send(url, decryptedStream);
                            } catch (Throwable sendThrowable) {
                                fn6.d(decryptedStream, sendThrowable);
                                throw sendThrowable;
                            }
                            decryptedStream.close();
                        } catch (Throwable envelopeThrowable) {
                            fn6.d(envelopeStream, envelopeThrowable);
                            throw envelopeThrowable;
                        }
                        envelopeStream.close();
                    } catch (NotReadyException notReadyException) {
                        // The key is not available yet, so the file is kept for a later pass.
                        shouldDelete = false;
                        message = "decrypt not ready: " + notReadyException.getMessage();
                    } catch (IllegalArgumentException illegalArgumentException) {
                        // shouldDelete keeps its initial true here, so a file that fails this way
                        // is deleted.
                        message = "truncated v1 envelope: " + illegalArgumentException.getMessage();
                    } catch (CryptoException cryptoException) {
                        // Look for an authentication tag failure anywhere in the cause chain
                        Sequence causeSequence = es6.m(cryptoException, CauseExtractor.INSTANCE);
                        // A null result means no bad-tag failure in the chain, and the error is
                        // then treated as a connection problem with the file kept; a bad tag means
                        // the file cannot be decrypted and it is deleted.
                        Throwable authException = (AEADBadTagException) ks6.p(new w92<>(causeSequence, true, BadTagPredicate.INSTANCE));
                        if (authException != null) {
                            message = "decrypt auth failure: " + authException.getMessage();
                        } else {
                            shouldDelete = false;
                            message = "Connection error: " + cryptoException.getMessage();
                        }
                    } catch (HttpException httpException) {
                        // The file is deleted exactly when CrashEventFlusher.shouldRetry returns
                        // true for the HTTP status code.
                        shouldDelete = CrashEventFlusher.shouldRetry(httpException.getHttpCode());
                        message = "ResponseErrorException: " + httpException.getMessage();
                    } catch (Throwable thrown) {
                        // This catch only sees throwables the handlers above did not match, and
                        // those files are kept.
                        shouldDelete = false;
                        message = "Exception: " + thrown.getMessage();
                    } finally {
                        try {
                            // Also runs after a successful send: message is still null, so no
                            // error is logged, and the file is deleted.
                            if (!TextUtils.isEmpty(message)) {
                                Logger2.logError(logTag, "flushEnvelope " + message + ". [file = " + envelopeFile + ", url = " + url + "]", null, 6);
                            }
                            if (shouldDelete) {
                                Logger2.log(logTag, "flushEnvelope file being flushing. [file = " + envelopeFile + ", url = " + url + "]", null, 6);
                                envelopeFile.delete();
                                Logger2.log(logTag, "flushEnvelope file flushed. [file = " + envelopeFile + ", url = " + url + "]", null, 6);
                            }
                        } catch (Throwable finallyThrowable) {
                            Logger2.logError(logTag, "flushEnvelope finally exception", finallyThrowable, 4);
                        }
                    }
                }
            }
        } catch (Throwable flushEnvelopeThrowable) {
            Logger2.logError(logTag, "flushEnvelope error", flushEnvelopeThrowable, 4);
        }
    }

    /**
     * Creates the base directory under EnvelopePaths.getBaseDir on first use, checking again under
     * EnvelopePaths.lock so concurrent callers create it once. The File is returned even when
     * mkdir fails, so callers must cope with a missing directory.
     */
    public static File getNeloEnvelopeDir(Context context) {
        LogTag logTag = EnvelopePaths.logger;
        File neloDir = new File(EnvelopePaths.getBaseDir(context), "nelo_envelope");
        if (!neloDir.exists()) {
            synchronized (EnvelopePaths.lock) {
                if (!neloDir.exists()) {
                    if (neloDir.mkdir()) {
                        Logger2.log(logTag, "getNeloEnvelopeDir, Dir nelo_envelope created successfully", null, 6);
                    } else {
                        Logger2.logError(logTag, "getNeloEnvelopeDir, Dir nelo_envelope created failed", null, 6);
                    }
                }
            }
        }
        return neloDir;
    }

    public static File getEnvelopeLaunchDir(Context context) {
        File launchDir;
        // Built on this class's base-directory getter, so calling it also creates the base
        // directory when needed.
        launchDir = new File(getNeloEnvelopeDir(context), "launch");
        if (!launchDir.exists()) {
            synchronized (EnvelopePaths.lock) {
                LogTag logTag = EnvelopePaths.logger;
                if (!launchDir.exists()) {
                    if (launchDir.mkdir()) {
                        Logger2.log(logTag, "getEnvelopeLaunchDir, Dir " + launchDir.getPath() + " created successfully", null, 6);
                    } else {
                        Logger2.logError(logTag, "getEnvelopeLaunchDir, Dir " + launchDir.getPath() + " created failed", null, 6);
                    }
                }
            }
        }
        return launchDir;
    }

    public static File getEnvelopeTempDir(Context context) {
        File tempDir;
        // Same lazy creation as the launch directory; generateEnvelopeFile writes here before
        // renaming into launch.
        tempDir = new File(getNeloEnvelopeDir(context), "temp");
        if (!tempDir.exists()) {
            LogTag logTag = EnvelopePaths.logger;
            synchronized (EnvelopePaths.lock) {
                if (!tempDir.exists()) {
                    if (tempDir.mkdir()) {
                        Logger2.log(logTag, "getEnvelopeTempDir, Dir " + tempDir.getPath() + " created successfully", null, 6);
                    } else {
                        Logger2.logError(logTag, "getEnvelopeTempDir, Dir " + tempDir.getPath() + " created failed", null, 6);
                    }
                }
            }
        }
        return tempDir;
    }
}
