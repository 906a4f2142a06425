package it.melvaro.product.bean.application

/**
 * An office, or the call centre: where it is, how to reach it and when it is open.
 */
data class OfficeApplicationBean(
    val address: String?,
    val zipCode: String?,
    val city: String?,
    val provinceCode: String?,
    val direction: String?,
    val phoneNumber: String?,
    val faxNumber: String?,
    val openinghoursString: String?,
    val email: String?
)
