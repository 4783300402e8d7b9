package pension.detail

/**
 * What the pension's about-you step is checked with (AboutYouViewModel takes it). Its checks are
 * AboutYouClickListener's (title, national insurance number, employment and beneficiaries), so it
 * holds no members of its own.
 */
class AboutYouStepValidator
