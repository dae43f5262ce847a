package util

/**
 * The article type names that InformationResponse.type carries, by number: 1 Hypotension,
 * 2 Hypertension, 3 Measurement, 4 Symptoms Causes, 5 Treatments, 6 Diagnosis, 7 First Aid,
 * 8 Number Information, 9 Bmi, 10 Blood sugar, 11 Healthy Diet, 12 Healthy Life. Other numbers
 * give an empty name, which no article carries.
 */
object TypeKeys {
    private val names = arrayOf(
        "", "Hypotension", "Hypertension", "Measurement", "Symptoms Causes", "Treatments",
        "Diagnosis", "First Aid", "Number Information", "Bmi", "Blood sugar", "Healthy Diet",
        "Healthy Life"
    )

    @JvmStatic
    fun of(number: Int): String = names.getOrElse(number) { "" }
}
