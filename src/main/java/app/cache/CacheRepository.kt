package app.cache

import android.content.Context

/**
 * The cache repository the dependency graph holds as a single; it is built from the graph's
 * Context, and no caller uses more than the instance.
 */
class CacheRepository(private val context: Context)
