package app.preferences

/**
 * The settings store type that ChallengeHistoryViewModelFactory asks the graph for.
 */
interface SettingsRepository
