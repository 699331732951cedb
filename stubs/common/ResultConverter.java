// Stand-in for Play services' response converter under its renamed name (not served): fills the response
// object with a finished call's data.
package common;

import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

import fitresult.ReadResult;

public final class ResultConverter {
    private final ReadResult response;

    public ResultConverter(ReadResult response) {
        this.response = response;
    }

    public ReadResult convert(List<DataSet> dataSets) {
        response.dataSets.addAll(dataSets);
        return response;
    }
}
