/*
 * Declares the Dagger component tree Hilt uses to inject this Android app, with one nested class
 * for each lifetime: application, retained across configuration changes, activity, fragment, plain
 * view, view inside a fragment, view model and service. SingletonC is the root. Each child is
 * attached by a small module whose subcomponents attribute names that child and whose single binds
 * method exposes the child's builder under Hilt's generic builder type. Hilt's component managers
 * fetch those builders through the entry point interfaces that the parent components implement, so
 * a child can only be created after its parent is built. Bindings flow downward only: a component
 * sees its own modules and every ancestor's, never a sibling's or a child's.
 */
package galbezo.ir.app.journey;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import galbezo.ir.app.journey.di.data.DatabaseModule;
import galbezo.ir.app.journey.di.data.EventsHandlerModule;
import galbezo.ir.app.journey.di.data.NetworkModule;
import galbezo.ir.app.journey.di.data.PushModule;
import galbezo.ir.app.journey.di.repository.GroupRepositoryModule;
import galbezo.ir.app.journey.di.repository.NormalRepositoryModule;
import galbezo.ir.app.journey.di.repository.ProfileRepositoryModule;
import galbezo.ir.app.journey.di.repository.PushNotificationRepositoryModule;
import galbezo.ir.app.journey.di.repository.RadioRepositoryModule;
import galbezo.ir.app.journey.di.repository.SearchRepositoryModule;
import galbezo.ir.app.journey.di.repository.SmartRepositoryModule;
import galbezo.ir.app.journey.di.repository.UGCRepositoryModule;
import galbezo.ir.app.journey.di.repository.UserRepositoryModule;
import galbezo.ir.app.journey.di.repository.VideoRepositoryModule;
import galbezo.ir.app.journey.presentation.album.AlbumFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.album.AlbumViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.ArchiveFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.ArchiveViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedEmptyFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.downloaded.downloadedalbums.DownloadedAlbumsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.downloaded.downloadedplaylists.DownloadedPlaylistsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.downloaded.downloadedsongs.DownloadedSongsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.downloaded.downloading.DownloadingFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading.RemoveDownloadingBottomSheet_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading.RemoveDownloadingViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.downloadingdetail.DownloadingDetailFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.likedalbums.LikedAlbumsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.likedalbums.LikedAlbumsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.likedsingers.LikedSingersFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.likedsingers.LikedSingersViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.likedsongs.LikedSongsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.likedsongs.LikedSongsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.likedvideos.LikedVideosFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.likedvideos.LikedVideosViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.listcontainer.ListContainerEmptyFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.listcontainer.ListContainerFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.playlist.LikedPlaylistsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.playlist.LikedPlaylistsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.playlist.newplaylist.NewPlaylistBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.playlist.newplaylist.NewPlaylistViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist.SelectPlaylistBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist.SelectPlaylistViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.recentlyplayed.RecentlyPlayedFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.recentlyplayed.RecentlyPlayedViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs.RecentlySongsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs.RecentlySongsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.base.EmptyFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.base.EmptyViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.changelog.ChangelogBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.changelog.ChangelogViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.customdialog.CustomBottomSheetDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.customdialog.CustomDialogViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.cut.CutActivity_GeneratedInjector;
import galbezo.ir.app.journey.presentation.cut.CutEmptyFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.cut.CutFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.cut.CutViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.faq.FaqDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.faq.FaqViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.groups.GroupsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.groups.GroupsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.groups.contacts.ContactsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.groups.contacts.ContactsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.groups.detail.GroupDetailFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.groups.detail.GroupDetailViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.groups.groupsname.GroupsNameBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.groups.groupsname.GroupsNameViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.groups.groupsugc.GroupsUgcBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.groups.groupsugc.GroupsUgcViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.groups.newcontact.NewContactBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.groups.newcontact.NewContactViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.groups.removegroup.RemoveGroupBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.groups.removegroup.RemoveGroupViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homemusic.MusicHomeFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homemusic.MusicHomeViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homemusic.tonelist.MusicToneListDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homemusic.tonelist.MusicToneListViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homepishvaz.normal.NormalFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homepishvaz.normal.NormalViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.PishvazFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.PishvazViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive.MyActiveFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive.MyActiveViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts.MyCutsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts.MyCutsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch.PishvazSearchFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch.PishvazSearchViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homesearch.SearchHomeFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homesearch.SearchHomeViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homesearch.categorydetail.CategoryDetailFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homesearch.categorydetail.CategoryDetailViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homesearch.categorymoreitems.CategoryMoreItemsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homesearch.categorymoreitems.CategoryMoreItemsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homesearch.categorysongs.CategorySongsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homesearch.categorysongs.CategorySongsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homesearch.elastic.ElasticSearchFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homesearch.elastic.ElasticSearchViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.ElasticItemListFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.ElasticItemListViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homesearch.moresingers.MoreSingersFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homesearch.moresingers.MoreSingersViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homesearch.search.SearchFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homesearch.search.SearchViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.homevideo.VideoHomeFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.homevideo.VideoHomeViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.login.DeepLinkLoginFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.login.LoginViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.login.SMSBroadcastReceiver_GeneratedInjector;
import galbezo.ir.app.journey.presentation.login.YelloNameDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.main.MainActivity_GeneratedInjector;
import galbezo.ir.app.journey.presentation.main.MainViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.maincategory.MainCategoryFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.maincategory.MainCategoryViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.noconnection.NoConnectionFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.noconnection.NoConnectionViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.onboarding.OnBoardingArtistFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.onboarding.OnBoardingCutFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.onboarding.OnBoardingFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.onboarding.OnBoardingInstantFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.onboarding.OnBoardingUGCFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.onboarding.OnBoardingViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.packagelist.BankPackagesFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.packagelist.PackageListViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.packagelist.StorePackagesFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.payment.discount.DiscountBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.payment.discount.DiscountViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.payment.gift.GiftBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.payment.gift.GiftViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.payment.purchase.PurchaseActivity_GeneratedInjector;
import galbezo.ir.app.journey.presentation.payment.purchase.PurchaseViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseConfirmBottomSheet_GeneratedInjector;
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseConfirmViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.payment.purchasecontact.PurchaseContactDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.payment.purchasecontact.PurchaseContactViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.payment.purchasegroups.PurchaseGroupsBottomSheet_GeneratedInjector;
import galbezo.ir.app.journey.presentation.payment.purchasegroups.PurchaseGroupsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.payment.purchasegrouptype.PurchaseGroupTypeBottomSheet_GeneratedInjector;
import galbezo.ir.app.journey.presentation.payment.purchasenewcontact.PurchaseNewContactBottomSheet_GeneratedInjector;
import galbezo.ir.app.journey.presentation.payment.purchaseresult.PurchaseResultBottomSheet_GeneratedInjector;
import galbezo.ir.app.journey.presentation.payment.purchasetone.TonePurchaseBottomSheet_GeneratedInjector;
import galbezo.ir.app.journey.presentation.payment.purchasetone.TonePurchaseViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.player.music.MusicPlayerDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.player.music.MusicPlayerViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.player.music.lyrics.LyricsBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.player.music.musicmenu.MusicMenuBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.player.music.musicmenu.MusicMenuViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.player.music.reportmusic.ReportMusicBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription.ReportDescriptionBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription.ReportDescriptionViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.player.music.sleepconfirm.SleepConfirmBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.player.music.sleepconfirm.SleepConfirmViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.player.music.sleeptimer.SleepTimerBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.player.normal.NormalPlayerDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.player.normal.NormalPlayerViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.player.normalcut.NormalCutPlayerDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.player.normalcut.NormalCutPlayerViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.player.songcutplayer.SongCutPlayerDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.player.songcutplayer.SongCutPlayerViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.playlist.PlaylistDetailFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.playlist.PlaylistDetailViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.playlistshare.PlaylistShareBottomSheet_GeneratedInjector;
import galbezo.ir.app.journey.presentation.playlistshare.PlaylistShareViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.premium.PremiumDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.premium.PremiumViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.productcuts.ProductCutsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.productcuts.ProductCutsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.productdetail.ProductDetailFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.productdetail.ProductDetailViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.profile.ProfileFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.ProfileViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.profile.about.AboutDialogFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.edit.EditProfileFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.edit.EditProfileViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.profile.edit.datepicker.DatePickerBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.edit.datepicker.DatePickerViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.profile.edit.gender.GenderBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.edit.gender.GenderViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.profile.edit.province.ProvinceBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.edit.province.ProvinceViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.profile.edit.username.UsernameBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.edit.username.UsernameViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.profile.edit.yearpicker.YearPickerBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.edit.yearpicker.YearPickerViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.profile.history.HistoryFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.history.purchasedhistory.PurchasedHistoryListFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.history.purchasedhistory.PurchasedHistoryListViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory.SubscriptionHistoryListFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory.SubscriptionHistoryListViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.profile.subscription.RitmSubscriptionFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.profile.subscription.RitmSubscriptionViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.radio.RadioFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.radio.RadioViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.radio.changestation.ChangeStationDialog_GeneratedInjector;
import galbezo.ir.app.journey.presentation.radio.stationdetail.StationDetailDialog_GeneratedInjector;
import galbezo.ir.app.journey.presentation.rate.RateBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.rate.RateViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.recorder.RecorderFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.singer.SingerFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.singer.SingerViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.singeralbums.SingerAlbumsFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.singeralbums.SingerAlbumsViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.singervideos.SingerVideosFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.singervideos.SingerVideosViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.songlist.SongListViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.splash.SplashActivity_GeneratedInjector;
import galbezo.ir.app.journey.presentation.splash.SplashFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.splash.SplashViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.templatedetail.TemplateDetailBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.templatedetail.TemplateDetailViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.templatelist.TemplateListBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.templatelist.TemplateListViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.ugc.UGCFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.ugc.UGCViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.ugc.campaing.CampaignFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.ugc.campaing.CampaignViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.ugc.yourvoice.YourVoiceBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.ugc.yourvoice.YourVoiceViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.update.UpdateAppBottomSheetFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.update.UpdateAppViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.videocutlist.VideoCutListFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.videocutlist.VideoCutListViewModel_HiltModules;
import galbezo.ir.app.journey.presentation.videodetail.VideoDetailFragment_GeneratedInjector;
import galbezo.ir.app.journey.presentation.videodetail.VideoDetailViewModel_HiltModules;
import galbezo.ir.app.journey.util.checkdate.CheckDateWorker_HiltModule;
import galbezo.ir.app.journey.util.firebase.MyFirebaseMessagingService_GeneratedInjector;

import com.android.downloader.DownloadWorker_HiltModule;
import com.android.downloader.di.data.DownloadModule;
import com.android.downloader.di.repository.DownloadRepositoryModule;
import com.android.downloader.receiver.NotificationReceiver_GeneratedInjector;
import com.android.player.BaseSongPlayerActivity_GeneratedInjector;
import com.android.player.di.PlayerModule;
import com.android.player.di.PlayerRepositoryModule;
import com.android.player.service.SongPlayerService_GeneratedInjector;
import com.torvora.musicstream.di.StreamModule;
import com.torvora.musicstream.di.StreamRepositoryModule;
import com.torvora.musicstream.presentation.StreamService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import javax.inject.Singleton;

import ritm.center.core.di.CoreModule;
import ritm.center.logger.LogWorker_HiltModule;
import ritm.center.logger.di.data.LoggerModule;
import ritm.center.logger.di.repository.LoggerRepositoryModule;

/**
 * Serves only as a namespace for the nested component, builder and module types and holds no state
 * of its own. Dagger reads the annotations on the nested types to assemble the object graph. The
 * builder modules refer to sibling classes by their nested names, such as FragmentC.Builder, so
 * renaming or moving one nested type means updating every module and binds method that points at
 * it.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated. Every nested type is static, so none of
   * them needs an outer instance, and Dagger supplies the concrete subclasses of the abstract
   * components without going through this constructor.
   */
  private MainApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          CheckDateWorker_HiltModule.class,
          CoreModule.class,
          DatabaseModule.class,
          DownloadModule.class,
          DownloadRepositoryModule.class,
          DownloadWorker_HiltModule.class,
          EventsHandlerModule.class,
          GroupRepositoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LogWorker_HiltModule.class,
          LoggerModule.class,
          LoggerRepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          NormalRepositoryModule.class,
          PlayerModule.class,
          PlayerRepositoryModule.class,
          ProfileRepositoryModule.class,
          PushModule.class,
          PushNotificationRepositoryModule.class,
          RadioRepositoryModule.class,
          SearchRepositoryModule.class,
          SmartRepositoryModule.class,
          StreamModule.class,
          StreamRepositoryModule.class,
          UGCRepositoryModule.class,
          UserRepositoryModule.class,
          VideoRepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      SMSBroadcastReceiver_GeneratedInjector,
      NotificationReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          AlbumViewModel_HiltModules.KeyModule.class,
          ArchiveViewModel_HiltModules.KeyModule.class,
          CampaignViewModel_HiltModules.KeyModule.class,
          CategoryDetailViewModel_HiltModules.KeyModule.class,
          CategoryMoreItemsViewModel_HiltModules.KeyModule.class,
          CategorySongsViewModel_HiltModules.KeyModule.class,
          ChangelogViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          CustomDialogViewModel_HiltModules.KeyModule.class,
          CutViewModel_HiltModules.KeyModule.class,
          DatePickerViewModel_HiltModules.KeyModule.class,
          DiscountViewModel_HiltModules.KeyModule.class,
          DownloadedViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          ElasticItemListViewModel_HiltModules.KeyModule.class,
          ElasticSearchViewModel_HiltModules.KeyModule.class,
          EmptyViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          GenderViewModel_HiltModules.KeyModule.class,
          GiftViewModel_HiltModules.KeyModule.class,
          GroupDetailViewModel_HiltModules.KeyModule.class,
          GroupsNameViewModel_HiltModules.KeyModule.class,
          GroupsUgcViewModel_HiltModules.KeyModule.class,
          GroupsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LikedAlbumsViewModel_HiltModules.KeyModule.class,
          LikedPlaylistsViewModel_HiltModules.KeyModule.class,
          LikedSingersViewModel_HiltModules.KeyModule.class,
          LikedSongsViewModel_HiltModules.KeyModule.class,
          LikedVideosViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MainCategoryViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MoreSingersViewModel_HiltModules.KeyModule.class,
          MusicHomeViewModel_HiltModules.KeyModule.class,
          MusicMenuViewModel_HiltModules.KeyModule.class,
          MusicPlayerViewModel_HiltModules.KeyModule.class,
          MusicToneListViewModel_HiltModules.KeyModule.class,
          MyActiveViewModel_HiltModules.KeyModule.class,
          MyCutsViewModel_HiltModules.KeyModule.class,
          NewContactViewModel_HiltModules.KeyModule.class,
          NewPlaylistViewModel_HiltModules.KeyModule.class,
          NoConnectionViewModel_HiltModules.KeyModule.class,
          NormalCutPlayerViewModel_HiltModules.KeyModule.class,
          NormalPlayerViewModel_HiltModules.KeyModule.class,
          NormalViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          PackageListViewModel_HiltModules.KeyModule.class,
          PishvazSearchViewModel_HiltModules.KeyModule.class,
          PishvazViewModel_HiltModules.KeyModule.class,
          PlaylistDetailViewModel_HiltModules.KeyModule.class,
          PlaylistShareViewModel_HiltModules.KeyModule.class,
          PremiumViewModel_HiltModules.KeyModule.class,
          ProductCutsViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ProvinceViewModel_HiltModules.KeyModule.class,
          PurchaseConfirmViewModel_HiltModules.KeyModule.class,
          PurchaseContactViewModel_HiltModules.KeyModule.class,
          PurchaseGroupsViewModel_HiltModules.KeyModule.class,
          PurchaseViewModel_HiltModules.KeyModule.class,
          PurchasedHistoryListViewModel_HiltModules.KeyModule.class,
          RadioViewModel_HiltModules.KeyModule.class,
          RateViewModel_HiltModules.KeyModule.class,
          RecentlyPlayedViewModel_HiltModules.KeyModule.class,
          RecentlySongsViewModel_HiltModules.KeyModule.class,
          RemoveDownloadingViewModel_HiltModules.KeyModule.class,
          RemoveGroupViewModel_HiltModules.KeyModule.class,
          ReportDescriptionViewModel_HiltModules.KeyModule.class,
          RitmSubscriptionViewModel_HiltModules.KeyModule.class,
          SearchHomeViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectPlaylistViewModel_HiltModules.KeyModule.class,
          SingerAlbumsViewModel_HiltModules.KeyModule.class,
          SingerVideosViewModel_HiltModules.KeyModule.class,
          SingerViewModel_HiltModules.KeyModule.class,
          SleepConfirmViewModel_HiltModules.KeyModule.class,
          SongCutPlayerViewModel_HiltModules.KeyModule.class,
          SongListViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionHistoryListViewModel_HiltModules.KeyModule.class,
          TemplateDetailViewModel_HiltModules.KeyModule.class,
          TemplateListViewModel_HiltModules.KeyModule.class,
          TonePurchaseViewModel_HiltModules.KeyModule.class,
          UGCViewModel_HiltModules.KeyModule.class,
          UpdateAppViewModel_HiltModules.KeyModule.class,
          UsernameViewModel_HiltModules.KeyModule.class,
          VideoCutListViewModel_HiltModules.KeyModule.class,
          VideoDetailViewModel_HiltModules.KeyModule.class,
          VideoHomeViewModel_HiltModules.KeyModule.class,
          YearPickerViewModel_HiltModules.KeyModule.class,
          YourVoiceViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's retained-component manager obtains this builder as the generic
    // ActivityRetainedComponentBuilder bound in ActivityRetainedCBuilderModule and calls build()
    // on it. Extending that interface is what lets the binds method there accept this type. Each
    // build() yields a fresh ActivityRetainedC, so the manager, not this builder, keeps one
    // instance alive across configuration changes.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CutActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PurchaseActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      BaseSongPlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
    // on ActivityRetainedC. Hilt's interface takes the Activity before build(), so every ActivityC
    // is tied to one activity object and must be built from that activity's retained parent, never
    // directly from the root.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements AlbumFragment_GeneratedInjector,
      ArchiveFragment_GeneratedInjector,
      DownloadedEmptyFragment_GeneratedInjector,
      DownloadedFragment_GeneratedInjector,
      DownloadedAlbumsFragment_GeneratedInjector,
      DownloadedPlaylistsFragment_GeneratedInjector,
      DownloadedSongsFragment_GeneratedInjector,
      DownloadingFragment_GeneratedInjector,
      RemoveDownloadingBottomSheet_GeneratedInjector,
      DownloadingDetailFragment_GeneratedInjector,
      LikedAlbumsFragment_GeneratedInjector,
      LikedSingersFragment_GeneratedInjector,
      LikedSongsFragment_GeneratedInjector,
      LikedVideosFragment_GeneratedInjector,
      ListContainerEmptyFragment_GeneratedInjector,
      ListContainerFragment_GeneratedInjector,
      LikedPlaylistsFragment_GeneratedInjector,
      NewPlaylistBottomSheetFragment_GeneratedInjector,
      SelectPlaylistBottomSheetFragment_GeneratedInjector,
      RecentlyPlayedFragment_GeneratedInjector,
      RecentlySongsFragment_GeneratedInjector,
      EmptyFragment_GeneratedInjector,
      ChangelogBottomSheetFragment_GeneratedInjector,
      CustomBottomSheetDialogFragment_GeneratedInjector,
      CutEmptyFragment_GeneratedInjector,
      CutFragment_GeneratedInjector,
      FaqDialogFragment_GeneratedInjector,
      GroupsFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector,
      GroupDetailFragment_GeneratedInjector,
      GroupsNameBottomSheetFragment_GeneratedInjector,
      GroupsUgcBottomSheetFragment_GeneratedInjector,
      NewContactBottomSheetFragment_GeneratedInjector,
      RemoveGroupBottomSheetFragment_GeneratedInjector,
      MusicHomeFragment_GeneratedInjector,
      MusicToneListDialogFragment_GeneratedInjector,
      NormalFragment_GeneratedInjector,
      PishvazFragment_GeneratedInjector,
      MyActiveFragment_GeneratedInjector,
      MyCutsFragment_GeneratedInjector,
      PishvazSearchFragment_GeneratedInjector,
      SearchHomeFragment_GeneratedInjector,
      CategoryDetailFragment_GeneratedInjector,
      CategoryMoreItemsFragment_GeneratedInjector,
      CategorySongsFragment_GeneratedInjector,
      ElasticSearchFragment_GeneratedInjector,
      ElasticItemListFragment_GeneratedInjector,
      MoreSingersFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      VideoHomeFragment_GeneratedInjector,
      DeepLinkLoginFragment_GeneratedInjector,
      LoginBottomSheetDialogFragment_GeneratedInjector,
      YelloNameDialogFragment_GeneratedInjector,
      MainCategoryFragment_GeneratedInjector,
      NoConnectionFragment_GeneratedInjector,
      OnBoardingArtistFragment_GeneratedInjector,
      OnBoardingCutFragment_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector,
      OnBoardingInstantFragment_GeneratedInjector,
      OnBoardingUGCFragment_GeneratedInjector,
      BankPackagesFragment_GeneratedInjector,
      PackageListDialogFragment_GeneratedInjector,
      StorePackagesFragment_GeneratedInjector,
      DiscountBottomSheetFragment_GeneratedInjector,
      GiftBottomSheetFragment_GeneratedInjector,
      PurchaseConfirmBottomSheet_GeneratedInjector,
      PurchaseContactDialogFragment_GeneratedInjector,
      PurchaseGroupsBottomSheet_GeneratedInjector,
      PurchaseGroupTypeBottomSheet_GeneratedInjector,
      PurchaseNewContactBottomSheet_GeneratedInjector,
      PurchaseResultBottomSheet_GeneratedInjector,
      TonePurchaseBottomSheet_GeneratedInjector,
      MusicPlayerDialogFragment_GeneratedInjector,
      LyricsBottomSheetFragment_GeneratedInjector,
      MusicMenuBottomSheetFragment_GeneratedInjector,
      ReportMusicBottomSheetFragment_GeneratedInjector,
      ReportDescriptionBottomSheetFragment_GeneratedInjector,
      SleepConfirmBottomSheetFragment_GeneratedInjector,
      SleepTimerBottomSheetFragment_GeneratedInjector,
      NormalPlayerDialogFragment_GeneratedInjector,
      NormalCutPlayerDialogFragment_GeneratedInjector,
      SongCutPlayerDialogFragment_GeneratedInjector,
      PlaylistDetailFragment_GeneratedInjector,
      PlaylistShareBottomSheet_GeneratedInjector,
      PremiumDialogFragment_GeneratedInjector,
      ProductCutsFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      AboutDialogFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      DatePickerBottomSheetFragment_GeneratedInjector,
      GenderBottomSheetFragment_GeneratedInjector,
      ProvinceBottomSheetFragment_GeneratedInjector,
      UsernameBottomSheetFragment_GeneratedInjector,
      YearPickerBottomSheetFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      PurchasedHistoryListFragment_GeneratedInjector,
      SubscriptionHistoryListFragment_GeneratedInjector,
      RitmSubscriptionFragment_GeneratedInjector,
      RadioFragment_GeneratedInjector,
      ChangeStationDialog_GeneratedInjector,
      StationDetailDialog_GeneratedInjector,
      RateBottomSheetFragment_GeneratedInjector,
      RecorderFragment_GeneratedInjector,
      SingerFragment_GeneratedInjector,
      SingerAlbumsFragment_GeneratedInjector,
      SingerVideosFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TemplateDetailBottomSheetFragment_GeneratedInjector,
      TemplateListBottomSheetFragment_GeneratedInjector,
      UGCFragment_GeneratedInjector,
      CampaignFragment_GeneratedInjector,
      YourVoiceBottomSheetFragment_GeneratedInjector,
      UpdateAppBottomSheetFragment_GeneratedInjector,
      VideoCutListFragment_GeneratedInjector,
      VideoDetailFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through the FragmentComponentBuilderEntryPoint on ActivityC, so a fragment's
    // component can only be built once its host activity's component exists; an injected fragment
    // therefore needs an injected host activity. Hilt's interface takes the Fragment before
    // build(), yielding one FragmentC per fragment object.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      SongPlayerService_GeneratedInjector,
      StreamService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager reads this builder through the
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC, so it can only be built after the
     * hosting fragment's component. Hilt's interface binds the View before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listed in ActivityC's modules; its subcomponents attribute is what makes FragmentC a child of
   * ActivityC, and Dagger then lets FragmentC.Builder be injected wherever ActivityC's bindings
   * are visible. Dropping it from that list would cut FragmentC out of the graph and break every
   * fragment injection above.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed on SingletonC, so ActivityRetainedC becomes a direct child of the root and sees every
   * application-wide binding. In this tree it is the only route from the singleton graph to
   * activities, fragments, views and view models.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, the type handed out
     * through the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements. Together,
     * the entry point and this binding let Hilt's manager create a retained component without
     * knowing its concrete class.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also listed on SingletonC, making ServiceC a sibling of ActivityRetainedC. Services therefore
   * share singleton instances with activities and fragments but see none of their narrower scopes.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder as ServiceComponentBuilder, which SingletonC hands out through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint whenever an injected service is
     * created.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC rather than on the root, so each ActivityC is built under a
   * retained component and inherits its view model keys and retained lifecycle while adding its
   * own per-activity scope.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder as ActivityComponentBuilder, returned through the
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC. The retained component must
     * therefore exist before any activity component can be built from it.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed on ActivityC, so ViewC is a sibling of FragmentC: a view built for the activity sees
   * activity-level bindings but nothing fragment-scoped.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder as ViewComponentBuilder for ViewComponentManager, which reads it
     * through the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC, which puts ViewModelC beside ActivityC rather than under it. View
   * models outlive an activity across rotation, and this placement keeps activity-scoped objects
   * out of their reach, so a view model cannot hold an activity that has already been destroyed.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder as ViewModelComponentBuilder, which HiltViewModelFactory uses to
     * build one ViewModelC for each view model it creates. Hilt's interface takes the
     * SavedStateHandle and the view model lifecycle before build().
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed on FragmentC, so ViewWithFragmentC sits below a fragment and, unlike ViewC, can receive
   * fragment-scoped bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder for
     * ViewComponentManager, read through the ViewWithFragmentComponentBuilderEntryPoint on
     * FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Hilt's interface binds the View before build(). ViewComponentManager reaches this builder
     * only after the host activity's ActivityC exists.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AlbumViewModel_HiltModules.BindsModule.class,
          ArchiveViewModel_HiltModules.BindsModule.class,
          CampaignViewModel_HiltModules.BindsModule.class,
          CategoryDetailViewModel_HiltModules.BindsModule.class,
          CategoryMoreItemsViewModel_HiltModules.BindsModule.class,
          CategorySongsViewModel_HiltModules.BindsModule.class,
          ChangelogViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          CustomDialogViewModel_HiltModules.BindsModule.class,
          CutViewModel_HiltModules.BindsModule.class,
          DatePickerViewModel_HiltModules.BindsModule.class,
          DiscountViewModel_HiltModules.BindsModule.class,
          DownloadedViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          ElasticItemListViewModel_HiltModules.BindsModule.class,
          ElasticSearchViewModel_HiltModules.BindsModule.class,
          EmptyViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          GenderViewModel_HiltModules.BindsModule.class,
          GiftViewModel_HiltModules.BindsModule.class,
          GroupDetailViewModel_HiltModules.BindsModule.class,
          GroupsNameViewModel_HiltModules.BindsModule.class,
          GroupsUgcViewModel_HiltModules.BindsModule.class,
          GroupsViewModel_HiltModules.BindsModule.class,
          LikedAlbumsViewModel_HiltModules.BindsModule.class,
          LikedPlaylistsViewModel_HiltModules.BindsModule.class,
          LikedSingersViewModel_HiltModules.BindsModule.class,
          LikedSongsViewModel_HiltModules.BindsModule.class,
          LikedVideosViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainCategoryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MoreSingersViewModel_HiltModules.BindsModule.class,
          MusicHomeViewModel_HiltModules.BindsModule.class,
          MusicMenuViewModel_HiltModules.BindsModule.class,
          MusicPlayerViewModel_HiltModules.BindsModule.class,
          MusicToneListViewModel_HiltModules.BindsModule.class,
          MyActiveViewModel_HiltModules.BindsModule.class,
          MyCutsViewModel_HiltModules.BindsModule.class,
          NewContactViewModel_HiltModules.BindsModule.class,
          NewPlaylistViewModel_HiltModules.BindsModule.class,
          NoConnectionViewModel_HiltModules.BindsModule.class,
          NormalCutPlayerViewModel_HiltModules.BindsModule.class,
          NormalPlayerViewModel_HiltModules.BindsModule.class,
          NormalViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          PackageListViewModel_HiltModules.BindsModule.class,
          PishvazSearchViewModel_HiltModules.BindsModule.class,
          PishvazViewModel_HiltModules.BindsModule.class,
          PlaylistDetailViewModel_HiltModules.BindsModule.class,
          PlaylistShareViewModel_HiltModules.BindsModule.class,
          PremiumViewModel_HiltModules.BindsModule.class,
          ProductCutsViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ProvinceViewModel_HiltModules.BindsModule.class,
          PurchaseConfirmViewModel_HiltModules.BindsModule.class,
          PurchaseContactViewModel_HiltModules.BindsModule.class,
          PurchaseGroupsViewModel_HiltModules.BindsModule.class,
          PurchaseViewModel_HiltModules.BindsModule.class,
          PurchasedHistoryListViewModel_HiltModules.BindsModule.class,
          RadioViewModel_HiltModules.BindsModule.class,
          RateViewModel_HiltModules.BindsModule.class,
          RecentlyPlayedViewModel_HiltModules.BindsModule.class,
          RecentlySongsViewModel_HiltModules.BindsModule.class,
          RemoveDownloadingViewModel_HiltModules.BindsModule.class,
          RemoveGroupViewModel_HiltModules.BindsModule.class,
          ReportDescriptionViewModel_HiltModules.BindsModule.class,
          RitmSubscriptionViewModel_HiltModules.BindsModule.class,
          SearchHomeViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectPlaylistViewModel_HiltModules.BindsModule.class,
          SingerAlbumsViewModel_HiltModules.BindsModule.class,
          SingerVideosViewModel_HiltModules.BindsModule.class,
          SingerViewModel_HiltModules.BindsModule.class,
          SleepConfirmViewModel_HiltModules.BindsModule.class,
          SongCutPlayerViewModel_HiltModules.BindsModule.class,
          SongListViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionHistoryListViewModel_HiltModules.BindsModule.class,
          TemplateDetailViewModel_HiltModules.BindsModule.class,
          TemplateListViewModel_HiltModules.BindsModule.class,
          TonePurchaseViewModel_HiltModules.BindsModule.class,
          UGCViewModel_HiltModules.BindsModule.class,
          UpdateAppViewModel_HiltModules.BindsModule.class,
          UsernameViewModel_HiltModules.BindsModule.class,
          VideoCutListViewModel_HiltModules.BindsModule.class,
          VideoDetailViewModel_HiltModules.BindsModule.class,
          VideoHomeViewModel_HiltModules.BindsModule.class,
          YearPickerViewModel_HiltModules.BindsModule.class,
          YourVoiceViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Each build() yields an independent ViewModelC, so two view models never share a
    // @ViewModelScoped instance. The SavedStateHandle bound through Hilt's builder belongs to the
    // one view model being created, so it can be injected only here, not in the activity or
    // retained components above.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
