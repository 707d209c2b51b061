// Stand-in backend (see Backend.kt): the small real media files it serves, made with the JDK alone.
package backend

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

object Media {
    /** A 1x1 PNG for every image URL. */
    val PNG: ByteArray = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

    /** A sine tone of [hz] lasting [seconds]: 8 kHz, 16-bit mono PCM in a WAV file. */
    fun wav(hz: Double, seconds: Double): ByteArray {
        // Every WAV has a fixed 8000 Hz sample rate; [seconds] only sets the sample count n, so
        // 2.0 s gives 16000 samples and a 44 + 32000 = 32044-byte file.
        val rate = 8000; val n = (rate * seconds).toInt()
        val b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + 2 * n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(2 * rate).putShort(2).putShort(16).put("data".toByteArray()).putInt(2 * n)
        // The amplitude ramps up over the first 400 samples and down over the last 400 (50 ms at
        // this rate), so each tone starts and ends at zero.
        for (i in 0 until n) b.putShort((8000 * minOf(1.0, i / 400.0, (n - i) / 400.0) * sin(2 * PI * hz * i / rate)).toInt().toShort())
        return b.array()
    }

    /** Bits of an H.264 RBSP, with the exp-Golomb codes the headers use. */
    private class Bits {
        val out = ByteArrayOutputStream(); private var cur = 0; private var n = 0
        fun bit(b: Int) { cur = (cur shl 1) or b; if (++n == 8) { out.write(cur); cur = 0; n = 0 } }
        fun u(v: Int, bits: Int) { for (i in bits - 1 downTo 0) bit((v shr i) and 1) }
        fun ue(v: Int) { val len = 32 - Integer.numberOfLeadingZeros(v + 1); u(0, len - 1); u(v + 1, len) }
        fun align() { while (n != 0) bit(0) }
        fun trailing(): ByteArray { bit(1); align(); return out.toByteArray() }
    }

    /** A NAL unit (nal_ref_idc 3) with emulation prevention bytes. */
    private fun nal(type: Int, rbsp: ByteArray): ByteArray {
        val o = ByteArrayOutputStream(); o.write(0x60 or type); var zeros = 0
        for (x in rbsp) { val v = x.toInt() and 255; if (zeros >= 2 && v <= 3) { o.write(3); zeros = 0 }; o.write(v); zeros = if (v == 0) zeros + 1 else 0 }
        return o.toByteArray()
    }

    private fun box(type: String, body: DataOutputStream.() -> Unit): ByteArray {
        val b = ByteArrayOutputStream().also { DataOutputStream(it).body() }
        return ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(8 + b.size()); writeBytes(type); write(b.toByteArray()) } }.toByteArray()
    }

    private fun DataOutputStream.ints(vararg v: Int) = v.forEach { writeInt(it) }
    private val MATRIX = intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)

    /**
     * A [seconds] s, 32x32, 10 fps H.264 (Baseline, every frame an IDR picture of I_PCM macroblocks) video in an MP4
     * file; its colours depend on [id] and brighten frame by frame.
     */
    fun mp4(id: Int, seconds: Int): ByteArray {
        val w = 32; val h = 32; val frames = 10 * seconds; val ms = 1000 * seconds
        val sps = nal(7, Bits().apply { u(66, 8); u(0xC0, 8); u(20, 8); ue(0); ue(0); ue(2); ue(1); u(0, 1); ue(w / 16 - 1); ue(h / 16 - 1); u(1, 1); u(1, 1); u(0, 1); u(0, 1) }.trailing())
        val pps = nal(8, Bits().apply { ue(0); ue(0); u(0, 1); u(0, 1); ue(0); ue(0); ue(0); u(0, 1); u(0, 2); ue(0); ue(0); ue(0); u(0, 1); u(0, 1); u(0, 1) }.trailing())
        val samples = (0 until frames).map { f ->
            val s = Bits().apply {
                ue(0); ue(7); ue(0); u(0, 4); ue(f % 2); u(0, 1); u(0, 1); ue(0)   // IDR I slice header, idr_pic_id alternating
                repeat(w * h / 256) { mb ->
                    ue(25); align()                                              // I_PCM
                    repeat(256) { u(40 + 180 * f / frames + 10 * (mb % 2), 8) }
                    repeat(64) { u(60 + (id * 37) % 140, 8) }; repeat(64) { u(60 + (id * 53) % 140, 8) }
                }
            }.trailing()
            nal(5, s).let { ByteBuffer.allocate(4 + it.size).putInt(it.size).put(it).array() }
        }
        val ftyp = box("ftyp") { writeBytes("isom"); writeInt(512); writeBytes("isomiso2avc1mp41") }
        fun moov(offset: Int) = box("moov") {
            write(box("mvhd") { ints(0, 0, 0, 1000, ms, 0x10000); writeShort(0x100); writeShort(0); ints(0, 0, *MATRIX, 0, 0, 0, 0, 0, 0, 2) })
            write(box("trak") {
                write(box("tkhd") { ints(3, 0, 0, 1, 0, ms, 0, 0); writeShort(0); writeShort(0); writeShort(0); writeShort(0); ints(*MATRIX, w shl 16, h shl 16) })
                write(box("mdia") {
                    write(box("mdhd") { ints(0, 0, 0, 1000, ms); writeShort(0x55C4); writeShort(0) })
                    write(box("hdlr") { ints(0, 0); writeBytes("vide"); ints(0, 0, 0); writeBytes("VideoHandler"); writeByte(0) })
                    write(box("minf") {
                        write(box("vmhd") { ints(1); writeShort(0); writeShort(0); writeShort(0); writeShort(0) })
                        write(box("dinf") { write(box("dref") { ints(0, 1); write(box("url ") { ints(1) }) }) })
                        write(box("stbl") {
                            write(box("stsd") {
                                ints(0, 1)
                                write(box("avc1") {
                                    write(ByteArray(6)); writeShort(1); writeShort(0); writeShort(0); ints(0, 0, 0); writeShort(w); writeShort(h)
                                    ints(0x480000, 0x480000, 0); writeShort(1); write(ByteArray(32)); writeShort(0x18); writeShort(-1)
                                    write(box("avcC") {
                                        write(byteArrayOf(1, sps[1], sps[2], sps[3], -1, -31)); writeShort(sps.size); write(sps)
                                        writeByte(1); writeShort(pps.size); write(pps)
                                    })
                                })
                            })
                            write(box("stts") { ints(0, 1, frames, 100) })
                            write(box("stsc") { ints(0, 1, 1, frames, 1) })
                            write(box("stsz") { ints(0, 0, frames, *samples.map { it.size }.toIntArray()) })
                            write(box("stco") { ints(0, 1, offset) })
                        })
                    })
                })
            })
        }
        // moov is built once with offset 0 only to learn its size, which does not depend on the
        // offset. The real stco offset is then ftyp, moov and the 8-byte mdat header, because
        // every sample sits in a single chunk right after that header.
        val moovSize = moov(0).size
        val mdat = box("mdat") { samples.forEach { write(it) } }
        return ftyp + moov(ftyp.size + moovSize + 8) + mdat
    }
}
