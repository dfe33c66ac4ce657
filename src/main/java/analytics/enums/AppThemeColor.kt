package analytics.enums

data class AppThemeColor(
    val themeColor: ThemeColor
) {
    override fun equals(other: Any?) =
        when {
            this === other -> true
            other !is AppThemeColor -> false
            themeColor != other.themeColor -> false
            else -> true
        }

    override fun hashCode() = themeColor.hashCode()
    
    /**
     * Renders as "Theme:<displayName>", or "" when made by empty().
     */
    override fun toString() =
        if (__empty) "" else "Theme:${themeColor.displayName}"
    
    // used to determine whether this was generated using empty() function
    private var __empty = false
    
    companion object {
        // Provide an empty variant of the object
        fun empty(): AppThemeColor {
            // Light is only a placeholder; the empty flag hides it from toString.
            val res = AppThemeColor(ThemeColor.Light)
            
            res.__empty = true
            return res
        }
    }
}
