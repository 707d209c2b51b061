/*
 * Assisted-injection factory through which Hilt creates LogWorker instances.
 */
package ritm.center.logger;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LogWorker_AssistedFactory extends WorkerAssistedFactory<LogWorker> {
}
