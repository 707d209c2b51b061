/*
 * Converts user-generated content between the domain UGC and the stored UGCEntity, where the two
 * sides name the same data differently. The mapping is not symmetric in names: the domain model is
 * read through songId, title, clipArt and source but built through id, title, image and file.
 */
package galbezo.ir.app.journey.domain.mapper

import galbezo.ir.app.journey.data.model.UGCEntity
import galbezo.ir.app.journey.domain.model.UGC

object UgcMapper {
    /**
     * songId goes to ugcId, title to name, clipArt to image and source to file; the remaining
     * fields keep their names.
     */
    fun convertUgcToUgcEntity(ugc: UGC): UGCEntity =
        UGCEntity(
            ugcId = ugc.songId,
            name = ugc.title,
            startFrom = ugc.startFrom,
            description = ugc.description,
            status = ugc.status,
            image = ugc.clipArt,
            file = ugc.source,
            createdAt = ugc.createdAt,
            endAt = ugc.endAt,
            artistName = ugc.artistName,
            singerId = ugc.singerId,
            singerImage = ugc.singerImage,
            isSubscribed = ugc.isSubscribed,
            ownership = ugc.ownership,
            phoneNumber = ugc.phoneNumber
        )


    /**
     * The entity's ugcId, name, image and file go back into the id, title, image and file
     * parameters. songCut has no counterpart in this mapping and is always set to null, so a value
     * held before storage is not restored.
     */
    fun convertUgcEntityToUgc(ugcEntity: UGCEntity): UGC =
        UGC(
            id = ugcEntity.ugcId,
            title = ugcEntity.name,
            startFrom = ugcEntity.startFrom,
            description = ugcEntity.description,
            status = ugcEntity.status,
            image = ugcEntity.image,
            file = ugcEntity.file,
            createdAt = ugcEntity.createdAt,
            endAt = ugcEntity.endAt,
            artistName = ugcEntity.artistName,
            singerId = ugcEntity.singerId,
            singerImage = ugcEntity.singerImage,
            isSubscribed = ugcEntity.isSubscribed,
            songCut = null,
            ownership = ugcEntity.ownership,
            phoneNumber = ugcEntity.phoneNumber,
        )


}
