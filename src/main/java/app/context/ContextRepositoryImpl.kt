package app.context

import android.content.Context

/**
 * Holds the application context the graph gives it (BloodPressureRepositoryDefinition).
 */
class ContextRepositoryImpl(val context: Context) : ContextRepository
