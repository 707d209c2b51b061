/*
 * Registers the group use cases with Koin so that callers can inject them by type. Each definition
 * in groupUseCasesModule calls one of the top-level factory functions below. It passes in the
 * GroupRepository that get() resolves from the container, so every use case here is built around
 * that repository. The factory functions only construct and return a use case and hold no state.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.group.CreateGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.DeleteGroupMemberUseCase
import galbezo.ir.app.journey.domain.usecase.group.DeleteGroupRBTUseCase
import galbezo.ir.app.journey.domain.usecase.group.DeleteGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetAvatarListUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupDetailUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupRBTsUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetSuggestionGroupsUseCase
import galbezo.ir.app.journey.domain.usecase.group.SetAlbumForGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.SetArtistForGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.SetSongCutForGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.SetSongForGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.UpdateGroupUseCase
import org.koin.dsl.module

/**
 * Each single is built lazily on first request and then reused for the life of the Koin container,
 * so each use case keeps the repository it got at creation. If no GroupRepository definition is
 * loaded, get() fails at that first request rather than when the module is declared.
 */
val groupUseCasesModule = module {
    // The factory for CreateGroupUseCase is named createGroupUseCase, which breaks the
    // create-plus-class-name pattern the other factories follow.
    single { createGroupUseCase(get()) }
    single { createGetGroupDetailUseCase(get()) }
    single { createGetGroupsUseCase(get()) }
    single { createUpdateGroupUseCase(get()) }
    single { createDeleteGroupUseCase(get()) }
    single { createDeleteGroupMemberUseCase(get()) }
    single { createGetSuggestionGroupsUseCase(get()) }
    single { createSetAlbumForGroupUseCase(get()) }
    single { createSetArtistForGroupUseCase(get()) }
    single { createSetSongForGroupUseCase(get()) }
    single { createSetSongCutForGroupUseCase(get()) }
    single { createGetGroupRBTsUseCase(get()) }
    single { createDeleteGroupRBTUseCase(get()) }
    single { createGetAvatarListUseCase(get()) }

}


/**
 * The factories take the repository as a plain parameter, so they can also be called outside Koin
 * with any GroupRepository.
 */
fun createGetAvatarListUseCase(groupRepository: GroupRepository) =
    GetAvatarListUseCase(groupRepository)

fun createDeleteGroupRBTUseCase(groupRepository: GroupRepository) =
    DeleteGroupRBTUseCase(groupRepository)

fun createGetGroupRBTsUseCase(groupRepository: GroupRepository) =
    GetGroupRBTsUseCase(groupRepository)


/**
 * Each factory's return type is inferred from its expression body, and that is the type Koin
 * registers the single under.
 */
fun createGroupUseCase(groupRepository: GroupRepository) =
    CreateGroupUseCase(groupRepository)

fun createGetGroupDetailUseCase(groupRepository: GroupRepository) =
    GetGroupDetailUseCase(groupRepository)

fun createGetGroupsUseCase(groupRepository: GroupRepository) =
    GetGroupsUseCase(groupRepository)

fun createGetSuggestionGroupsUseCase(groupRepository: GroupRepository) =
    GetSuggestionGroupsUseCase(groupRepository)

fun createUpdateGroupUseCase(groupRepository: GroupRepository) =
    UpdateGroupUseCase(groupRepository)

fun createDeleteGroupUseCase(groupRepository: GroupRepository) =
    DeleteGroupUseCase(groupRepository)

fun createDeleteGroupMemberUseCase(groupRepository: GroupRepository) =
    DeleteGroupMemberUseCase(groupRepository)

fun createSetAlbumForGroupUseCase(groupRepository: GroupRepository) =
    SetAlbumForGroupUseCase(groupRepository)

fun createSetArtistForGroupUseCase(groupRepository: GroupRepository) =
    SetArtistForGroupUseCase(groupRepository)

fun createSetSongForGroupUseCase(groupRepository: GroupRepository) =
    SetSongForGroupUseCase(groupRepository)

fun createSetSongCutForGroupUseCase(groupRepository: GroupRepository) =
    SetSongCutForGroupUseCase(groupRepository)
