package app.zip;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

final class ZipCrc {

    /**
     * Computes the CRC-32 of the central directory described by the given record.
     * @param file zip file
     * @param eocd end of central directory record
     * @return CRC-32 long value
     * @throws IOException If the file could not be read properly
     */
    static long computeCrc(
            RandomAccessFile file,
            EocdRecord eocd) throws IOException {


        CRC32 crc = new CRC32();

        // The read stops after exactly size bytes even if more data follows; an empty directory
        // gives the CRC of no bytes.
        long crcSize = eocd.size;

        // Reads in chunks of at most 16 KiB; the cast is in range because the minimum never
        // exceeds 16384.
        int bufferSize = (int) Math.min(16 * 1024, crcSize);
        byte[] crcBuffer = new byte[bufferSize];

        file.seek(eocd.offset);
        int bytesRead = file.read(crcBuffer, 0, bufferSize);
        // A short file ends the loop at end of stream, so the result then covers only the bytes
        // present.
        while ((bytesRead != -1) && (crcSize > 0)) {
            crc.update(crcBuffer, 0, bytesRead);
            crcSize -= bytesRead;
            if (crcSize != 0) {
                bufferSize = (int) Math.min(16 * 1024, crcSize);
                bytesRead = file.read(crcBuffer, 0, bufferSize);
            }
        }

        return crc.getValue();
    }

    static EocdRecord readEocd(RandomAccessFile raf) throws IOException {
        // The record is 22 bytes when the archive comment is empty, so the search starts there and
        // moves backwards.
        long eocdOffset = raf.length() - EocdRecord.SIZE;
        if (eocdOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        // A comment can add up to 65535 bytes after the record, so the search goes back 0x10000
        // bytes at most.
        long stopSearchAt = eocdOffset - 0x10000; /* search back across a possible archive comment */
        if (stopSearchAt < 0) {
            stopSearchAt = 0;
        }

        // readInt is big-endian while zip fields are little-endian, so the signature is
        // byte-swapped once here.
        int eocdConst = Integer.reverseBytes(EocdRecord.SIGNATURE);
        while (true) {
            raf.seek(eocdOffset);
            if (raf.readInt() == eocdConst) {
                break;
            }
            if (--eocdOffset < stopSearchAt) {
                throw new ZipException(
                        "End Of Central Directory signature not found");
            }
        }

        // Directly after the 4-byte signature come four 2-byte fields, skipped, then size and
        // offset.
        EocdRecord eocd = new EocdRecord();
        // disk numbers and entry counts are not needed
        raf.skipBytes(2);
        raf.skipBytes(2);
        raf.skipBytes(2);
        raf.skipBytes(2);
        // Masking keeps the unsigned 32-bit value; for example 0xFFFFFFFF becomes 4294967295
        // rather than -1.
        eocd.size = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
        eocd.offset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;

        return eocd;
    }

    static class EocdRecord {
        private static final int SIZE = 22, SIGNATURE = 0x06054b50;

        // size of the central directory
        long size;
        // offset of the central directory
        long offset;
    }

    /**
     * Any failure, checked ones included, reaches the caller undeclared through rethrow.
     */
    static long computeFileCrc(File file)  {
        try {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                return computeCrc(raf, readEocd(raf));
            } finally {
                raf.close();
            }
        }

        catch (Throwable e) {throw rethrow(e);}
    }

    /** Rethrows the given throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is and the
        // return type only satisfies the compiler.
        throw (T) thrown;
    }

}
