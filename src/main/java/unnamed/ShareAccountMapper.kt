package unnamed

/** Maps a share-account DTO to the stored entity, keeping the stored cookies of other services. */
object ShareAccountMapper {
    @JvmStatic
    fun toEntity(dto: ShareAccountDto, serviceCode: String, stored: ShareAccountEntity?): ShareAccountEntity {
        val others = stored?.cookies.orEmpty().filter { it.serviceCode != serviceCode }
        return ShareAccountEntity(
            dto.email,
            dto.id,
            dto.lastUpdateMillis.toString(),
            others + ShareAccountEntity.CookieData(serviceCode, dto.cookie)
        )
    }
}
