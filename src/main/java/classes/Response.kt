package classes

/**
 * # Data class Response
 */
data class Response(
        val status: String,
        val code: Long,
        val response: String,
        val amount: String,
        var version: Long?,
        val elements: List<String>
)
