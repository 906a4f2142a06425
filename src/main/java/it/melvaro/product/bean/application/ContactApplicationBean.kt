package it.melvaro.product.bean.application

/**
 * The contact data of the app; every field may be missing.
 */
data class ContactApplicationBean(
    val registeredOffice: OfficeApplicationBean?,
    val administrativeOffice: OfficeApplicationBean?,
    val callCenter: OfficeApplicationBean?,
    val fiscalCode: String?,
    val email: String?,
    val webSiteLink: String?,
    val privacyWebLink: String?,
    val privacyLink: String?,
    val documentsLink: String?,
    val linkFaq: String?,
    val onlineRegistrationLink: String?,
    val facebookLink: String?,
    val linkedinLink: String?
)
