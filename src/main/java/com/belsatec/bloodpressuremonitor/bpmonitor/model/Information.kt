/*
 * Lists knowledge entry keys as enum constants; declaration order, which ordinal() and values()
 * follow, puts KNOWLEDGE_16 second.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import androidx.annotation.Keep

@Keep
enum class Information {
    KNOWLEDGE_1, KNOWLEDGE_16, KNOWLEDGE_2, KNOWLEDGE_3, KNOWLEDGE_4, KNOWLEDGE_5, KNOWLEDGE_6,
    KNOWLEDGE_7, KNOWLEDGE_8, KNOWLEDGE_9, KNOWLEDGE_10, KNOWLEDGE_11, KNOWLEDGE_12, KNOWLEDGE_13, KNOWLEDGE_14,
    KNOWLEDGE_15

}
