package tasks

// The app's background work goes through WorkManager
typealias TaskScheduler = androidx.work.WorkManager
