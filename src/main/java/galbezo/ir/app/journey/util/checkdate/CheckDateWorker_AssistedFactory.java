/*
 * Assisted factory through which Hilt builds CheckDateWorker with its injected dependencies.
 */
package galbezo.ir.app.journey.util.checkdate;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CheckDateWorker_AssistedFactory extends WorkerAssistedFactory<CheckDateWorker> {
}
