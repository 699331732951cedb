package strings

// Upper-cases the first character in the default locale: "lundi" gives "Lundi".
fun capitalizeFirst(text: String): String =
    if (text.isEmpty()) text else text.substring(0, 1).uppercase() + text.substring(1)
