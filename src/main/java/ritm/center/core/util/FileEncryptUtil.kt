/*
 * Encrypts a file with a fresh AES key and later decrypts it into the app cache as an .mp3.
 * encryptFile copies the original under a random name in the same folder, overwrites that copy
 * with ciphertext, deletes the original and returns a SecretFile with the name, path and a Base64
 * form of the serialized key. decryptFile rebuilds the key from that SecretFile and writes
 * plaintext into cache/temp, where clearCacheMp3Files removes it. The key format and the ALGORITHM
 * string must stay the same on both sides, or stored files can no longer be decrypted.
 */
package ritm.center.core.util

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.util.Log

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import kotlin.random.Random

import ritm.center.core.domain.SecretFile

class FileEncryptUtil {

    companion object{
        private const val ALGORITHM = "AES"
    }

    fun generateSecretKey(): SecretKey {

        val random = SecureRandom()
        val keyGenerator = KeyGenerator.getInstance(ALGORITHM)
        // Each call produces a new 128-bit key, so every encrypted file gets its own key.
        keyGenerator.init(128, random)
        return keyGenerator.generateKey()
    }

    //Generate a random name number for the file's part
    private fun generateRandomFileName(): String{
        // The upper bound of nextInt is exclusive, so each part is between 100000 and 999998 and
        // always has six digits, for example 482913_100457_998001.
        val part1 = Random.nextInt(100000, 999999).toString()
        val part2 = Random.nextInt(100000, 999999).toString()
        val part3 = Random.nextInt(100000, 999999).toString()
        return "${part1}_${part2}_${part3}"
    }


    //Encrypt the original file and create a SecretFile object
    fun encryptFile(originalFilePath: String?): SecretFile?{
        if(originalFilePath == null) return null

        //Create copy of the file
        val fileName = generateRandomFileName()
        // Whatever this copies is replaced below, because the FileOutputStream truncates the
        // target before the ciphertext is written.
        val storePath = createCopyOfOriginalFile(originalFilePath, fileName)

        try {
            val inputBytes = FileInputStream(File(originalFilePath)).use { it.readBytes() }

            //Create new hash key
            val secretKey: SecretKey = generateSecretKey()

            //Create the encrypt filter
            val cipher = Cipher.getInstance(ALGORITHM)
            // Encrypt and decrypt both ask for the bare ALGORITHM string, so they get the same
            // provider default mode and padding.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)

            //Create the copy file encrypted
            val outputStream = CipherOutputStream(FileOutputStream(File(storePath)), cipher)
            outputStream.write(inputBytes)
            outputStream.flush()
            // close() finishes the cipher and writes the last padded block, so the stored file
            // would be incomplete without it.
            outputStream.close()

            return SecretFile(fileName, storePath, convertKeyToString(secretKey))
        }
        catch (nse: NoSuchAlgorithmException){
            Log.i("yyy", "encryptFile NoSuchAlgorithmException: $nse")
        }
        catch (e: Exception){
            Log.i("yyy", "encryptFile Exception: $e")
        }finally {
            // This runs on every path, so the original is deleted whether encryption succeeded or
            // failed; after a failure the method returns null.
            deleteFile(originalFilePath)
        }

        return null
    }

    //Decrypt the file and return it's path in cache
    fun decryptFile(context: Context, secretFile: SecretFile): String?{
        val filePath = secretFile.filePath
        // The encrypted bytes are copied first and then overwritten with plaintext. The name is
        // always temp_<fileName>.mp3, so decrypting the same SecretFile again replaces the earlier
        // output.
        val outputPath = createCopyInCache(context, filePath, "temp_${secretFile.fileName}.mp3")
        try {
            // Any failure, including a hashKey that convertKeyToString did not produce, is caught
            // and yields null, and the copied file stays in the cache.
            val secretKey: SecretKey = getSecretKeyFromStr(secretFile.hashKey)
            //Create the decrypt filter
            val decCipher = Cipher.getInstance(ALGORITHM)
            decCipher.init(Cipher.DECRYPT_MODE, secretKey)
            val encryptedInputStream = FileInputStream(filePath)
            val cipherInputStream = CipherInputStream(encryptedInputStream, decCipher)

            cipherInputStream.use { cis -> FileOutputStream(File(outputPath)).use { cis.copyTo(it) } }

            return outputPath

        }catch (e: Exception){
            Log.i("yyy","decryptImage Exception: $e")
        }

        return null
    }


    fun clearCacheMp3Files(context: Context){
        val tempDownloadFolder = File(context.cacheDir, "temp")
        tempDownloadFolder.listFiles()?.forEach { f ->
            Log.i("yyy", "deleted in temp: ${f.name}")
            // This matches .mp3 anywhere in the name, not only as the extension. Other files are
            // logged but kept, and a missing folder makes listFiles return null, so nothing
            // happens.
            if(f.name.contains(".mp3"))
                f.delete()
        }
    }


    private fun createCopyInCache(context: Context, originalFilePath: String, newFileName: String): String{
        val cacheDir = File(context.cacheDir, "temp")
        if(!cacheDir.exists())
            cacheDir.mkdir()
        val parentPath = cacheDir.path
        val originalFile = File(originalFilePath)
        val targetFile = File(File(parentPath), newFileName)
            try {
                // A failed copy is only printed, and the target path is still returned, so the
                // result does not show whether the copy worked.
                copyFile(originalFile, targetFile)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        return targetFile.path!!
    }

    private fun createCopyOfOriginalFile(originalFilePath: String, newFileName: String): String{
        val parentPath = getFileParentPath(originalFilePath)
        val originalFile = File(originalFilePath)
        val targetFile = File(File(parentPath), newFileName)
        try {
            copyFile(originalFile, targetFile)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return targetFile.path!!
    }

    @Throws(IOException::class)
    private fun copyFile(source: File, target: File) {
        try {
            FileInputStream(source).use { ins ->
                FileOutputStream(target).use { out ->
                    out.write(ins.readBytes())
                    out.flush()
                }
            }
        } catch (e: IOException) {
            // Any IOException is rethrown as a new one with no message.
            throw IOException()
        }
    }

    @Throws(IOException::class)
    private fun copyFile(inputStream: InputStream, out: OutputStream) {
        out.write(inputStream.readBytes())
        out.flush()
        out.close()
    }

    /**
     * function to create a new directory
     *
     * @param path of the directory to create
     * @return true if the directory exists or was created
     */
    @Suppress("unused")
    fun createDirIfNotExists(path: String): Boolean {
        val file = File(path)
        if (file.exists())
            return true
        return file.mkdirs()
    }

    /**
     * Function to delete the files
     *
     * @param path from which get the file
     * @return true or false if it was possible or not
     */
    fun deleteFile(path: String): Boolean {
        val file = File(path)
        if (file.exists())
            // This returns false both for a path that does not exist and for a delete that failed.
            return file.delete()
        return false
    }

    fun deleteFile(f: File): Boolean {
        if (f.exists())
            return f.delete()
        return false
    }


    /**
     * Function to delete a directory
     *
     * @param fileOrDirectory the dir to delete
     */
    fun deleteDir(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory && fileOrDirectory.listFiles() != null)
            // Only direct children are deleted. A child directory that still has contents
            // survives, and then the final delete of the parent fails as well.
            for (child in fileOrDirectory.listFiles()!!) {
                Log.i("yyy", "clearAllDownloads: ${child.name}")
                child.delete()
            }

        fileOrDirectory.delete()
    }

    fun saveToBitmap(file: File, data: ByteArray, bmp: Bitmap?): File {
        try {
            FileOutputStream(file).use { stream ->
                if (bmp != null)
                    // When a bitmap is given, data is ignored and the bitmap is written as JPEG at
                    // quality 100.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream) // bmp is your Bitmap instance
                else
                    stream.write(data)
                stream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    private fun getFileParentPath(path: String?): String{
        // Keeps everything up to and including the last slash, so /a/b/song.mp3 gives /a/b/. A
        // null path or one without a slash gives an empty string.
        return path?.    // Get path of picture
        substring(0,  // Get parent dir of the picture
            path.lastIndexOf("/") + 1)
            ?: ""
    }



    private fun convertKeyToString(secretKey: SecretKey) : String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        // The key object is Java-serialized and then Base64-encoded with DEFAULT flags, which add
        // line breaks. getSecretKeyFromStr must reverse exactly these steps.
        objectOutputStream.writeObject(secretKey)
        val key64 = Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        return String(key64)
    }

    private fun getSecretKeyFromStr(key: String): SecretKey {
        val keyByte = Base64.decode(key, Base64.DEFAULT)
            val inputStream = ObjectInputStream(ByteArrayInputStream(keyByte))
        return inputStream.readObject() as SecretKey
    }


}
