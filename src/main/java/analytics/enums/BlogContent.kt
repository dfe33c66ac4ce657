package analytics.enums

data class BlogContent(
    val blogTitle: String
) {
    override fun equals(other: Any?) =
        when {
            this === other -> true
            other !is BlogContent -> false
            blogTitle != other.blogTitle -> false
            else -> true
        }
    
    override fun hashCode() = blogTitle.hashCode()
    
    /**
     * Renders as "Blog|<title>"; an instance from empty() gives "" rather than "Blog|".
     */
    override fun toString() =
        if (__empty) "" else "Blog|$blogTitle"
    
    // used to determine whether this was generated using empty() function
    private var __empty = false
    
    companion object {
        // Provide an empty variant of the object
        fun empty(): BlogContent {
            // Equals BlogContent("") built normally, though the two print differently.
            val res = BlogContent("")
            
            res.__empty = true
            return res
        }
    }
}
