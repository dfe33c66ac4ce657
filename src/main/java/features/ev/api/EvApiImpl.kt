/*
 * Implements EvApi over a Ktor HttpClient: each of its four suspend methods sends one POST to a
 * path under baseUrl built from the vehicle id. Every call passes the caller's authorization value
 * and user id as headers, accepts JSON and returns the response as that method's model type. The
 * three write calls send their typed request body as JSON, while the details call sends an empty
 * form. The methods share only the injected client and base URL, so they can be called in any
 * order.
 */
package features.ev.api

import clog.ClogProfile

import features.ev.models.EvChargeResponse
import features.ev.models.EvSaveServiceLocationResponse
import features.ev.models.EvScheduledChargeResponse
import features.ev.models.EvVehicleDetailsResponse
import features.ev.models.ManualChargeRequestBody
import features.ev.models.SaveServiceLocationRequestBody
import features.ev.models.ScheduleChargeRequestBody

import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

public class EvApiImpl(
    private val httpClient: HttpClient,
    private val baseUrl: String,
    private val logger: ClogProfile,
) : EvApi {

    // — Vehicle Details
    public override suspend fun vehicleDetails(
        userUniqueId: String,
        authorization: String,
        vehicleId: String
    ): EvVehicleDetailsResponse {

        // With baseUrl B and vehicleId v1 this posts to B/vehicles/v1/batch, so the id becomes a
        // path segment exactly as given.
        return httpClient.post<EvVehicleDetailsResponse>("$baseUrl/vehicles/$vehicleId/batch") {
            accept(ContentType.Application.Json)

            header(key = HttpHeaders.Authorization, value = authorization)
            header(key = "UserUniqueId", value = userUniqueId)

            // Asks the server to close the connection after this response rather than keep it open
            // for reuse; this is the only request that sets it.
            header(key = "Connection", value = "close")

            // An empty form still gives the POST a body, sent as application/x-www-form-urlencoded
            // with no fields.
            body = FormDataContent(
                formData = Parameters.Empty
            )

        }
    }


    public override suspend fun charge(
        userUniqueId: String,
        authorization: String,
        vehicleId: String,
        requestBody: ManualChargeRequestBody
    ): EvChargeResponse {

        // Uses the same headers as vehicleDetails, but the typed request body is sent with a JSON
        // content type.
        return httpClient.post<EvChargeResponse>("$baseUrl/vehicles/$vehicleId/charge") {
            contentType(ContentType.Application.Json)

            accept(ContentType.Application.Json)

            header(key = HttpHeaders.Authorization, value = authorization)
            header(key = "UserUniqueId", value = userUniqueId)

            body = requestBody
        }
    }


    public override suspend fun scheduledCharge(
        userUniqueId: String,
        authorization: String,
        vehicleId: String,
        requestBody: ScheduleChargeRequestBody
    ): EvScheduledChargeResponse {

        return httpClient.post<EvScheduledChargeResponse>("$baseUrl/vehicles/$vehicleId/schedule/charge") {
            contentType(ContentType.Application.Json)

            accept(ContentType.Application.Json)

            header(key = HttpHeaders.Authorization, value = authorization)
            header(key = "UserUniqueId", value = userUniqueId)

            body = requestBody
        }
    }


    public override suspend fun saveServiceLocation(
        userUniqueId: String,
        authorization: String,
        vehicleId: String,
        requestBody: SaveServiceLocationRequestBody
    ): EvSaveServiceLocationResponse {
        // Posts to the home/location path; headers and body handling match charge and
        // scheduledCharge.
        return httpClient.post<EvSaveServiceLocationResponse>("$baseUrl/vehicles/$vehicleId/home/location") {

            contentType(ContentType.Application.Json)

            accept(ContentType.Application.Json)

            header(key = HttpHeaders.Authorization, value = authorization)
            header(key = "UserUniqueId", value = userUniqueId)

            body = requestBody

        }
    }
}
