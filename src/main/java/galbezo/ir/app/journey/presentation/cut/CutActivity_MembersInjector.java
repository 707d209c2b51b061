/*
 * Fills CutActivity's eventsTracker field. On each call, injectMembers takes one tracker from the
 * stored provider and hands it to the static injectEventsTracker, which assigns the field
 * directly, so the field must be visible from this package. The static method also lets a caller
 * set a tracker without any provider.
 */
package galbezo.ir.app.journey.presentation.cut;

import galbezo.ir.app.journey.util.trackhelper.EventsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CutActivity_MembersInjector implements MembersInjector<CutActivity> {
  private final Provider<EventsTracker> eventsTrackerProvider;

  public CutActivity_MembersInjector(Provider<EventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  public static MembersInjector<CutActivity> create(Provider<EventsTracker> eventsTrackerProvider) {
    return new CutActivity_MembersInjector(eventsTrackerProvider);
  }

  @Override
  public void injectMembers(CutActivity instance) {
    injectEventsTracker(instance, eventsTrackerProvider.get());
  }

  public static void injectEventsTracker(CutActivity instance, EventsTracker eventsTracker) {
    instance.eventsTracker = eventsTracker;
  }
}
