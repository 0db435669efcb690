/*
 * Builds a fresh in-memory GripDatabase for a test, after replacing the architecture-components
 * task executor with one that runs every task at once on the calling thread.
 */
package com.zenredor.database

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.room.Room
import org.robolectric.RuntimeEnvironment

/**
 * The app's database in memory, as DataModule builds it (with its converters). Room's queries and
 * LiveData run on the test thread, so each read sees the last write; undo with
 * `ArchTaskExecutor.getInstance().setDelegate(null)`.
 */
fun inMemoryDatabase(): GripDatabase {
    ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) = runnable.run()
        // Reporting every thread as the main thread lets LiveData's main-thread checks pass on the
        // test thread.
        override fun isMainThread() = true
    })
    // Each call builds a separate database with no file behind it, so every test starts empty.
    return Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GripDatabase::class.java)
        .addTypeConverter(Converters())
        .allowMainThreadQueries()
        .build()
}
