/*
 * Sends a report body to SmartRepository, always tagged as ReportType.Music. The declared result
 * type is Any, while run itself returns Unit once the repository call finishes.
 */
package galbezo.ir.app.journey.domain.usecase.smart.report

import galbezo.ir.app.journey.domain.model.report.ReportRequestBody
import galbezo.ir.app.journey.domain.model.report.ReportType
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class SendMusicReportUseCase@Inject constructor(private val smartRepository: SmartRepository) :
    DataStateSimpleUseCase<ReportRequestBody, Any>() {

    override suspend fun run(params: ReportRequestBody?) {
        if (params == null) {
            throw IllegalAccessException("Inserted body is [Null], Please check it.")
        }
        // The report type is fixed here rather than read from the body, so every call through this
        // class is filed as a music report.
        smartRepository.sendReport(ReportType.Music, params)
    }
}
