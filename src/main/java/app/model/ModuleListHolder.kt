/*
 * TypeToken subclass that keeps List<WeekDay> readable to Gson at runtime.
 */
package app.model

import app.models.WeekDay
import com.google.gson.reflect.TypeToken as a_2

class ModuleListHolder : a_2<List<WeekDay>>()
