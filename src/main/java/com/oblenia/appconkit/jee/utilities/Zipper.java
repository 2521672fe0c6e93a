package com.oblenia.appconkit.jee.utilities;

import com.oblenia.appconkit.jee.javascript.interfaces.constants.ICONTENTENCODING;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.InflaterInputStream;

import org.apache.commons.io.IOUtils;

/**
 * Content compression and encoding utility
 *
 * Collection of separated functions to compress and uncompress Byte streams
 * using GZIP or ZIP.
 */
public final class Zipper {

    private Zipper() {}

    /**
     * Compresses an arbitrary byte array to a byte array with internal gzip
     * algorithm
     * 
     * @param input
     *            the uncompressed input
     * @return the compressed output
     */
    public static byte[] compressByteArray(byte[] input) {
        // Defaults to GZIP.
        return compressByteArray(input,
                ICONTENTENCODING.CONTENTENCODING.GZIP);
    }

    /**
     * Compresses an arbitrary byte input array for the specified algorithm
     * 
     * @param input
     *            the uncompressed is byte array
     * @param encoding
     *            the compression algorithm
     * @return the compressed byte array
     */
    public static byte[] compressByteArray(byte[] input,
            ICONTENTENCODING.CONTENTENCODING encoding) {
        // The buffer starts at the input size and grows when the output is larger.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);
        if (encoding == ICONTENTENCODING.CONTENTENCODING.GZIP) {
            try {
                ByteArrayInputStream bin = new ByteArrayInputStream(input);
                GZIPOutputStream gzipOut = new GZIPOutputStream(bos);
                // Transfer bytes from the input array to the compressed stream
                int read = 0;
                byte[] data = new byte[1024];
                // Copies in chunks of 1024 bytes.
                while ((read = bin.read(data, 0, 1024)) != -1) {
                    gzipOut.write(data, 0, read);
                }
                // cleanup
                gzipOut.close();
            } catch (Exception ex) {
            }
        } else if (encoding == ICONTENTENCODING.CONTENTENCODING.ZIP) {
            Deflater compressor = null;
            // Zlib deflate at best compression, which InflaterInputStream reads back in
            // uncompressInputStream.
            compressor = new Deflater(Deflater.BEST_COMPRESSION);
            compressor.setInput(input);
            // finish() marks the end of the input. Without it finished() never becomes true and
            // the loop would not end.
            compressor.finish();
            byte[] buf = new byte[1024];
            while (!compressor.finished()) {
                int count = compressor.deflate(buf);
                bos.write(buf, 0, count);
            }
        } else {
            // Any other encoding, such as IDENTITY, copies the input unchanged.
            try {
                bos.write(input);
            } catch (Exception ex) {
            }
        }
        try {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
            // afterwards.
            bos.close();
        } catch (Exception ex) {
        }
        byte[] compressedData = bos.toByteArray();
        return compressedData;
    }
    
    /**
     * Wraps for a given encoding a raw input to a decoding stream
     * 
     * @param input
     *            the encoded input stream
     * @param encoding
     *            the stream encoding
     * 
     * @return the decoding input stream
     * 
     * @throws IOException
     *             if the input stream or decoding stream cannot be read
     */
    public static InputStream uncompressInputStreamToStream(InputStream input,
            ICONTENTENCODING.CONTENTENCODING encoding) throws IOException {
        // Encodings other than GZIP and ZIP return the given stream itself, unwrapped.
        InputStream ret = input;
        if (encoding == ICONTENTENCODING.CONTENTENCODING.GZIP) {
            // GZIPInputStream reads the gzip header in its constructor, so input that is not gzip
            // throws an IOException here.
            ret = new GZIPInputStream(input);
        } else if (encoding == ICONTENTENCODING.CONTENTENCODING.ZIP) {
            ret = new InflaterInputStream(input);
        }
        return ret;
    }
    
    /**
     * Uncompressed a compressed byte stream with the silent option.
     * 
     * Its equivalent to calling
     * <code>uncompressInputStream(input, CONTENTENCODING.GZIP)</code>.
     * 
     * @param input the compressed byte input stream
     * 
     * @return the uncompressed byte array
     */
    public static byte[] silentUncompressInputStream(InputStream input) {
        // Same as the one-argument uncompressInputStream.
        return uncompressInputStream(input, ICONTENTENCODING.CONTENTENCODING.GZIP);
    }
    
    /**
     * Uncompressed a compressed byte stream with GZIP.
     * 
     * Its equivalent to calling
     * <code>uncompressInputStream(input, CONTENTENCODING.GZIP)</code>.
     * 
     * @param input the compressed byte input stream
     * 
     * @return the uncompressed byte array
     */
    public static byte[] uncompressInputStream(InputStream input) {
        return uncompressInputStream(input, ICONTENTENCODING.CONTENTENCODING.GZIP);
    }

    /**
     * Uncompresses a compressed byte stream with the given encoding
     * 
     * @param input the compressed byte array
     * @param encoding the byte array compression encoding
     * 
     * @return the uncompressed byte array
     */
    public static byte[] uncompressBytes(byte[] input, ICONTENTENCODING.CONTENTENCODING encoding) {
        ByteArrayInputStream bInput = new ByteArrayInputStream(input);
        return uncompressInputStream(bInput, encoding);
    }
        
    /**
     * Uncompresses a compressed byte stream with the given encoding
     * 
     * @param input the compressed byte input stream
     * @param encoding the byte array compression encoding
     * 
     * @return the uncompressed byte array
     */
    public static byte[] uncompressInputStream(InputStream input,
            ICONTENTENCODING.CONTENTENCODING encoding) {

        // An IOException is not rethrown; whatever was decoded before it is returned, possibly an
        // empty array.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        InflaterInputStream zipInput = null;
        GZIPInputStream gzipInput = null;
        try {
            if (encoding == ICONTENTENCODING.CONTENTENCODING.GZIP) {
                gzipInput = new GZIPInputStream(input);
                IOUtils.copyLarge(gzipInput, bos);
                // Closing the decoding stream also closes the caller's input, so callers must not
                // reuse it.
                if (gzipInput != null) gzipInput.close();
            } else if (encoding == ICONTENTENCODING.CONTENTENCODING.ZIP) {
                zipInput = new InflaterInputStream(input);
                IOUtils.copyLarge(zipInput, bos);
                if (zipInput != null) zipInput.close();
            } else {
                IOUtils.copyLarge(input, bos);
            }
            bos.close();
            input.close();
        } catch (IOException ioe) {
            ;
        } finally {
            IOUtils.closeQuietly(gzipInput);
            IOUtils.closeQuietly(zipInput);
            IOUtils.closeQuietly(input);
        }
        return bos.toByteArray();
    }

    /**
     * Compresses a byte array in zip or gzip algorithm
     * 
     * @deprecated please use
     *             {@link #compressByteArray(byte[], ICONTENTENCODING.CONTENTENCODING) compressByteArray(byte[], CONTENTENCODING)}
     *             instead.
     * @param input
     *            the raw byte array
     * @param gzip
     *            true for GZIP, false for ZIP encoding
     * 
     * @return the byte array in the compressed form
     */
    @Deprecated
    public static byte[] compressByteArray(byte[] input, boolean gzip) {
        // true maps to GZIP and false to ZIP.
        ICONTENTENCODING.CONTENTENCODING encoding = ICONTENTENCODING.CONTENTENCODING.GZIP;
        if (!gzip)
            encoding = ICONTENTENCODING.CONTENTENCODING.ZIP;
        return compressByteArray(input, encoding);
    }

    /**
     * Uncompresses a compressed byte stream that is explicitly encoded either
     * with GZIP or ZIP. It does not use the generic MIME type for
     * content-encoding
     * 
     * @deprecated please use
     *             {@link #uncompressInputStream(InputStream, ICONTENTENCODING.CONTENTENCODING) uncompressInputStream(InputStream, CONTENTENCODING)}
     *             instead.
     * @param input
     *            the compressed byte input
     * @param gzip
     *            true for GZIP decompression, false for no decompression
     *            unless zip is set
     * @param zip
     *            true for ZIP decompression, takes precedence over gzip
     * @param logError
     *            unused
     *            
     * @return the uncompressed byte array
     */
    @Deprecated
    public static byte[] uncompressInputStream(InputStream input, boolean gzip,
            boolean zip, boolean logError) {
        // zip takes precedence over gzip; when neither is set, IDENTITY copies the bytes as they
        // are.
        ICONTENTENCODING.CONTENTENCODING encoding = ICONTENTENCODING.CONTENTENCODING.GZIP;
        if (zip) {
            encoding = ICONTENTENCODING.CONTENTENCODING.ZIP;
        } else if(!gzip) {
            encoding = ICONTENTENCODING.CONTENTENCODING.IDENTITY;
        }
        return uncompressInputStream(input, encoding);
    }
}
