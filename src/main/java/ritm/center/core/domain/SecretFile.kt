/*
 * Record of one encrypted file: its random name, stored path and serialized key.
 */
package ritm.center.core.domain

data class SecretFile(
    val fileName: String,
    val filePath: String,
    val hashKey: String
) {
}
