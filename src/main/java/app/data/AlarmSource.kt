package app.data

/**
 * The alarm side of the data layer, as AlarmRepository presents it next to AlarmDao; callers use
 * AlarmRepository or AlarmDao directly, so it declares nothing of its own.
 */
interface AlarmSource
