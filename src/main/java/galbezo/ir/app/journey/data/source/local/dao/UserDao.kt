/*
 * Defines the Room queries for the user table, with reads as a value or a Flow, updates of single
 * columns or the whole row, insert and delete.
 */
package galbezo.ir.app.journey.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import galbezo.ir.app.journey.data.model.UserEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    @Query("Select * from user")
    fun getUser(): UserEntity
    /**
     * Room emits a new UserEntity each time the user table changes.
     */
    @Query("Select * from user")
    fun getUserFlow(): Flow<UserEntity>

    /**
     * This UPDATE and the three below have no WHERE clause, so each one sets the column on every
     * row in the user table.
     */
    @Query(value = "UPDATE user SET user_token = :newToken")
    fun updateUserToken(newToken: String)

    @Query(value = "UPDATE user SET user_phone_number = :newPhoneNumber")
    fun updateUserPhoneNumber(newPhoneNumber: String)

    @Query(value = "UPDATE user SET user_nickname = :name")
    fun updateUserNickname(name: String)

    @Query(value = "UPDATE user SET user_gcm_id = :newGcmId")
    fun updateUserGcmID(newGcmId: String)

    /**
     * Room finds the row to update by the entity's primary key.
     */
    @Update
    fun updateUser(userEntity: UserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(userEntity: UserEntity)


    /**
     * Removes all rows, leaving the user table empty.
     */
    @Query("DELETE FROM user")
    fun deleteUser()

}
