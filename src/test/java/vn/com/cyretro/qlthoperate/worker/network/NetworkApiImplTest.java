package vn.com.cyretro.qlthoperate.worker.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.qlthoperate.enties.GetCompanyByLocationIDParam;
import vn.com.cyretro.qlthoperate.enties.GetLocationProvinceParam;
import vn.com.cyretro.qlthoperate.enties.LocationItem;
import vn.com.cyretro.qlthoperate.enties.ServiceResult;
import vn.com.cyretro.qlthoperate.enties.param.School;
import vn.com.cyretro.qlthoperate.enties.param.SchoolResult;

/** The app's gateway reaches the backend stand-in and its answers parse into the app's entities. */
@RunWith(RobolectricTestRunner.class)
public class NetworkApiImplTest {

    @Before
    public void startBackend() {
        backend.BackendServer.startLocal();
    }

    @Test
    public void provincesThenSchoolsOfTheChosenProvince() {
        ServiceResult provinces = NetworkApiImpl.getInstance().getLocationProvince(new GetLocationProvinceParam(null)).blockingFirst();
        List<LocationItem> locations = GsonHelper.getGson().fromJson(provinces.getData(), new TypeToken<List<LocationItem>>() {
        }.getType());
        List<String> names = new ArrayList<>();
        for (LocationItem location : locations) {
            names.add(location.getLocationName());
        }
        assertEquals(List.of("Hà Nội", "Đà Nẵng"), names);

        GetCompanyByLocationIDParam param = new GetCompanyByLocationIDParam();
        param.setSkip(0);
        param.setTake(30);
        param.setLocationID(locations.get(1).getLocationID());
        ServiceResult schools = NetworkApiImpl.getInstance().getCompanyByLocationId(param).blockingFirst();
        assertTrue(schools.isStatus());
        List<String> codes = new ArrayList<>();
        for (School school : GsonHelper.getGson().fromJson(schools.getData(), SchoolResult.class).getData()) {
            codes.add(school.getCompanyCode());
            assertEquals("Đà Nẵng", school.getProvinceName());
        }
        assertEquals(List.of("MN-DN-01", "TH-DN-01", "THCS-DN-01"), codes);
    }
}
