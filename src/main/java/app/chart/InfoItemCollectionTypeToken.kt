/*
 * Captures Collection<ChipNote?>? as a runtime Type for Gson, which type erasure would otherwise
 * lose.
 */
package app.chart

import app.models.ChipNote
import com.google.gson.reflect.TypeToken as a_2

class InfoItemCollectionTypeToken : a_2<Collection<ChipNote?>?>()
