/*
 * Builds EventsTracker objects from a Firebase Analytics provider and a Galnetor provider. get()
 * fetches both dependencies in that order and hands them to the constructor. create() only stores
 * the two providers. newInstance() constructs a tracker directly from objects the caller already
 * holds.
 */
package galbezo.ir.app.journey.util.trackhelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.galnetor.Galnetor;

public final class EventsTracker_Factory implements Factory<EventsTracker> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<Galnetor> mGalnetorProvider;

  public EventsTracker_Factory(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<Galnetor> mGalnetorProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mGalnetorProvider = mGalnetorProvider;
  }

  @Override
  public EventsTracker get() {
    // Nothing is cached here, so every get() call constructs a new EventsTracker.
    return newInstance(mFirebaseAnalyticsProvider.get(), mGalnetorProvider.get());
  }

  public static EventsTracker_Factory create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<Galnetor> mGalnetorProvider) {
    return new EventsTracker_Factory(mFirebaseAnalyticsProvider, mGalnetorProvider);
  }

  public static EventsTracker newInstance(FirebaseAnalytics mFirebaseAnalytics, Galnetor mGalnetor) {
    return new EventsTracker(mFirebaseAnalytics, mGalnetor);
  }
}
