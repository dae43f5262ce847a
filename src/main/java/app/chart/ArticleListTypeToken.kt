/*
 * Captures the generic type List<WeekDay?>? for Gson, which type erasure would otherwise lose at
 * runtime.
 */
package app.chart

import app.models.WeekDay
import com.google.gson.reflect.TypeToken as a_2

class ArticleListTypeToken : a_2<List<WeekDay?>?>()
